/*
 * A navigation route carrying one device's uuid; its equality, hash and text all follow that uuid
 * alone.
 */
package unnamed;

/** A device link: opens pairing for the device it names. */
public final class DeviceRoute extends Route {
    public final DeviceUuid uuid;

    public DeviceRoute(DeviceUuid uuid) {
        // getClass() on null throws NullPointerException, so a null uuid fails here at
        // construction.
        uuid.getClass();
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DeviceRoute && uuid.equals(((DeviceRoute) other).uuid);
    }

    @Override
    public final int hashCode() {
        return uuid.hashCode();
    }

    @Override
    public final String toString() {
        return "DeviceRoute(uuid=" + uuid + ")";
    }
}
