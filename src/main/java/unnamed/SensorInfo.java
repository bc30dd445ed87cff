package unnamed;

/** A sensor, paired with its deferred job by SensorPair. */
public interface SensorInfo {
}
