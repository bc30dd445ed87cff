/*
 * Holds one stateless instance, INSTANCE, and the private constructor prevents any other.
 */
package unnamed;

public final class SensorInferenceSource {
    public static final SensorInferenceSource INSTANCE = new SensorInferenceSource();

    private SensorInferenceSource() {
    }
}
