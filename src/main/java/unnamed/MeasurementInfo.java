package unnamed;

public interface MeasurementInfo {
    /**
     * Timestamp of the measurement in nanoseconds.
     */
    long getTimeNanos();

    Brush getBounds();

    float getScale();
}
