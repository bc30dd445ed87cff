package unnamed;

/** Borders of surfaces and cards. */
public abstract class BorderBrush {
    /** A solid border width dp wide in color. */
    public static OutlineStroke stroke(float width, long color) {
        return new OutlineStroke(width, color);
    }

    public static OutlineStroke solid(float width, long color) {
        return stroke(width, color);
    }

    /** A device setting's binding (PreferenceBinding.of), as the settings screens call it. */
    public static PreferenceBinding bindPreference(boolean online, PreferenceValue reading, SubscriptionWorker worker, Object lastKnown, Comparator2 decode,
            kotlin.jvm.functions.Function1 describe) {
        return PreferenceBinding.of(online, reading, worker, lastKnown, decode, describe);
    }

    /** A device's name as the rooms show it (ScreenSupport.name); the fallback when it has none. */
    public static String roomLabel(RoomSample room, String fallback) {
        return room.name != null && !room.name.isBlank() ? room.name : fallback != null ? fallback : ScreenSupport.name(room);
    }

    /** Each device's newest reading (the boot's device states), by device id, in the states' order. */
    public static java.util.LinkedHashMap latestSamplesByRoom(MobileBootPayload payload) {
        java.util.LinkedHashMap samples = new java.util.LinkedHashMap();
        for (Object state : payload.deviceStates) {
            MobileDeviceState device = (MobileDeviceState) state;
            if (device.latest != null) {
                samples.put(device.deviceId, device.latest);
            }
        }
        return samples;
    }

    /** A device's newest reading; the home's last reading when the default device has no state of its own. */
    public static MobileTelemetrySample latestSampleFor(MobileBootPayload payload, int deviceId) {
        MobileTelemetrySample sample = (MobileTelemetrySample) latestSamplesByRoom(payload).get(deviceId);
        if (sample == null && payload.state != null && payload.defaultDeviceId != null && payload.defaultDeviceId == deviceId) {
            sample = payload.state.lastReading;
        }
        return sample;
    }
}
