/*
 * Holds a click transform and one row's device; calling it hands that device to the transform and
 * returns Unit, so the row's click needs no arguments.
 */
package unnamed;

/** A device row's click (kind 3): hands its device to the list's click transform. */
public final class DeviceClickLambda implements Callable2 {
    public final ValueTransform onClick;
    public final RoomDevice device;
    public final int kind;

    public DeviceClickLambda(ValueTransform onClick, RoomDevice device, int kind) {
        this.onClick = onClick;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public Object call() {
        onClick.transform(device);
        return kotlin.Unit.INSTANCE;
    }
}
