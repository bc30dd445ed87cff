/*
 * Pairs a forecast's hour list with an optional temperature summary; DEFAULT_SPAN sets how far
 * ahead the hours reach.
 */
package unnamed;

import java.time.Duration;
import java.util.List;

/** The forecast's hours and their temperature summary (null without a temperature in the span). */
public final class ForecastBundle {
    /** How far ahead the forecast's hours show. */
    public static final Duration DEFAULT_SPAN = Duration.ofHours(24);

    public final List hours;
    public final Temp summary;

    public ForecastBundle(List hours, Temp summary) {
        this.hours = hours;
        this.summary = summary;
    }
}
