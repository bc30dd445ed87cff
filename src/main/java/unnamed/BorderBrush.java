/*
 * Builds border strokes and maps boot and device data into what settings and room rows show.
 * bindPreference picks a displayed label and at most one blocking status. latestSamplesByRoom
 * indexes each device's newest sample, and latestSampleFor adds a home-level fallback on top of
 * that index.
 */
package unnamed;

/** Borders of surfaces and cards. */
public abstract class BorderBrush {
    /** A solid border width dp wide in color. */
    public static OutlineStroke stroke(float width, long color) {
        return new OutlineStroke(width, color);
    }

    /**
     * Gives the same stroke as stroke, under a second name.
     */
    public static OutlineStroke solid(float width, long color) {
        return stroke(width, color);
    }

    /**
     * A device setting as its row shows it: the label (describe) of its value, the firmware's reading
     * (read through decode) or else the last known one; and why it can't change now: offline, not
     * supported, its key's write running (progress) or failed.
     */
    public static DeviceControlValue bindPreference(boolean online, PreferenceValue reading, SubscriptionWorker worker, Object lastKnown, kotlin.jvm.functions.Function1 decode,
            kotlin.jvm.functions.Function1 describe) {
        Object raw = reading != null ? reading.value() : null;
        // A reading whose value is null counts as no reading, so lastKnown is shown; decode runs
        // only on a non-null raw value, and describe runs only when a value results.
        Object value = raw != null ? decode.invoke(raw) : lastKnown;
        // The checks run in order and the first match wins: offline, then unsupported, then a
        // waiting or running write, then a failed one. For example, being online with an
        // unsupported reading and a running write shows the unsupported message.
        StatusMessage status = !online ? new MessageResource(com.caldevik.app.R.string.dsc_unavailable_disconnected)
                : reading != null && reading.status == PreferenceValue.Status.UNSUPPORTED ? new MessageResource(com.caldevik.app.R.string.dsc_unsupported)
                : worker == WaitingWorkState.INSTANCE || worker == RunningWorkState.INSTANCE ? ProgressStatus.INSTANCE
                : worker instanceof FailedWorkState ? new MessageArgs(com.caldevik.app.R.string.dsc_save_failed) : null;
        return new DeviceControlValue(value != null ? describe.invoke(value) : null, status);
    }

    /** A device's name as the rooms show it (ScreenSupport.name); the fallback when it has none. */
    public static String roomLabel(RoomSample room, String fallback) {
        // A blank name counts as no name; ScreenSupport.name is used only when both the name and
        // the fallback are missing.
        return room.name != null && !room.name.isBlank() ? room.name : fallback != null ? fallback : ScreenSupport.name(room);
    }

    /** Each device's newest reading (the boot's device states), by device id, in the states' order. */
    public static java.util.LinkedHashMap latestSamplesByRoom(MobileBootPayload payload) {
        java.util.LinkedHashMap samples = new java.util.LinkedHashMap();
        for (Object state : payload.deviceStates) {
            MobileDeviceState device = (MobileDeviceState) state;
            if (device.latest != null) {
                // A later state with the same device id replaces the sample but keeps the first
                // position, since LinkedHashMap keeps insertion order on re-insert.
                samples.put(device.deviceId, device.latest);
            }
        }
        return samples;
    }

    /** A device's newest reading; the home's last reading when the default device has no state of its own. */
    public static MobileTelemetrySample latestSampleFor(MobileBootPayload payload, int deviceId) {
        // The home's last reading is used only when this id is the default device's and no device
        // state supplied a sample for it.
        MobileTelemetrySample sample = (MobileTelemetrySample) latestSamplesByRoom(payload).get(deviceId);
        if (sample == null && payload.state != null && payload.defaultDeviceId != null && payload.defaultDeviceId == deviceId) {
            sample = payload.state.lastReading;
        }
        return sample;
    }
}
