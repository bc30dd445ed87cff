/*
 * Keeps the given point list itself, not a copy; CURRENT_ID marks the point that holds the present
 * reading.
 */
package unnamed;

import java.util.List;

/** The AQI forecast as shown: its points in order (ForecastPoint). */
public final class AqiForecast {
    /** The id of the point that shows the current reading. */
    public static final String CURRENT_ID = "current";

    public final List points;

    public AqiForecast(List points) {
        this.points = points;
    }
}
