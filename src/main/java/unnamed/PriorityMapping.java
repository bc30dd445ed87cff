/*
 * Maps DeliveryPriority values to small integer codes and back. A HashMap is built once for the
 * forward direction, and a SparseArray filled from it gives the reverse lookup. Unknown inputs are
 * reported and fall back to 0 or null.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

public abstract class PriorityMapping {
    public static final SparseArray<DeliveryPriority> priorityByValue = new SparseArray<>();
    public static final HashMap<DeliveryPriority, Integer> valueByPriority;

    static {
        HashMap<DeliveryPriority, Integer> map = new HashMap<>();
        valueByPriority = map;
        map.put(DeliveryPriority.DEFAULT, 0);
        map.put(DeliveryPriority.VERY_LOW, 1);
        map.put(DeliveryPriority.HIGHEST, 2);
        // HashMap iteration order is not sorted, but SparseArray.append still inserts in key order
        // when a key is smaller than the last one added.
        for (DeliveryPriority priority : map.keySet()) {
            priorityByValue.append(map.get(priority).intValue(), priority);
        }
    }

    public static int toValue(DeliveryPriority priority) {
        Integer value = valueByPriority.get(priority);
        if (value != null) {
            return value.intValue();
        }
        TileLogger.report("PriorityMapping is missing known Priority value ", priority);
        // An unmapped priority is encoded as 0, the same code as DEFAULT, so it reads back as
        // DEFAULT.
        return 0;
    }

    public static DeliveryPriority fromValue(int value) {
        DeliveryPriority priority = priorityByValue.get(value);
        if (priority != null) {
            return priority;
        }
        Errors.report(FloatUtil.withPrefix(value, "Unknown Priority for value "));
        // Any code other than 0, 1 or 2 yields null here, so callers must handle it.
        return null;
    }
}
