/*
 * Holds one float, progress, fixed by the constructor; the class has no other state.
 */
package unnamed;

/** One row of the hourly forecast, placed by its position (0..1) along the forecast's span. */
public final class ForecastRow {
    public final float progress;

    public ForecastRow(float progress) {
        this.progress = progress;
    }
}
