/*
 * Holds two fixed four-entry lists in matching order, sensor ids and display labels, so index 0
 * pairs co2 with its label.
 */
package unnamed;

import java.util.List;

public abstract class SensorTypes {
    public static final List sensorIds = CollectionUtils.listOf(new String[]{"co2", "iaq", "voc", "nox"});
    public static final List sensorLabels = CollectionUtils.listOf(new String[]{"CO\u2082", "IAQ", "VOC", "NOx"});
}
