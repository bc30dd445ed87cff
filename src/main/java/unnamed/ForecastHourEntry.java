/*
 * Immutable row model for one forecast hour: the constructor stores its seven arguments as public
 * final fields and does nothing else. visible and inferred are primitives and always set.
 * temperature and weatherCode accept any Number, and score and chance may be null.
 */
package unnamed;

import java.time.Instant;

/**
 * An hour of the forecast as the Today screen lists it: visible when it lies within the bundle's
 * span, its airing score and whether that score is inferred from the current air.
 */
public final class ForecastHourEntry {
    public final Instant time;
    public final boolean visible;
    public final Number temperature;
    public final Number weatherCode;
    public final Integer score;
    public final boolean inferred;
    public final Integer chance;

    public ForecastHourEntry(Instant time, boolean visible, Number temperature, Number weatherCode, Integer score, boolean inferred, Integer chance) {
        this.time = time;
        this.visible = visible;
        this.temperature = temperature;
        this.weatherCode = weatherCode;
        this.score = score;
        this.inferred = inferred;
        this.chance = chance;
    }
}
