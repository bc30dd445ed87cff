/*
 * An immutable hour row whose fields are all set once by the constructor. score and chance are
 * boxed Integers that may be null, while temperature is always a plain int.
 */
package unnamed;

import java.time.Instant;

/** An hour row of the outdoor window. */
public final class HourlyRow {
    public final String id;
    public final Instant time;
    public final boolean inferred;
    public final int temperature;
    public final Integer score;
    public final ScoreBand band;
    public final SignalStyle icon;
    public final Integer chance;

    public HourlyRow(String id, Instant time, boolean inferred, int temperature, Integer score, ScoreBand band, SignalStyle icon, Integer chance) {
        this.id = id;
        this.time = time;
        this.inferred = inferred;
        this.temperature = temperature;
        this.score = score;
        this.band = band;
        this.icon = icon;
        this.chance = chance;
    }
}
