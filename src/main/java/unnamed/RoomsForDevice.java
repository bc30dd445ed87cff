/*
 * A route value that carries one device string. equals, hashCode and toString use only that
 * string.
 */
package unnamed;

/** The rooms route opened on one device (caldevik://rooms?device=...). */
public final class RoomsForDevice extends Route {
    public final String device;

    public RoomsForDevice(String device) {
        // getClass() throws NullPointerException on null, so device is never null afterwards, and
        // equals and hashCode can call it directly.
        device.getClass();
        this.device = device;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof RoomsForDevice && device.equals(((RoomsForDevice) other).device);
    }

    @Override
    public final int hashCode() {
        return device.hashCode();
    }

    @Override
    public final String toString() {
        return "RoomsForDevice(device=" + device + ")";
    }
}
