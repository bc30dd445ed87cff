/*
 * Interface exposing a timestamp in nanoseconds, an AnimationDriver as bounds, and a float scale.
 */
package unnamed;

public interface MeasurementInfo {
    long getTimeNanos();

    AnimationDriver getBounds();

    float getScale();
}
