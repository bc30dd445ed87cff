/*
 * Base for BLE writes: a characteristic UUID and its byte payload, both held as given.
 */
package unnamed;

import java.util.UUID;

/** A command written to the sensor over Bluetooth LE: the characteristic it goes to and its bytes. */
public abstract class SessionTarget {
    public final UUID uuid;
    public final byte[] payload;

    public SessionTarget(UUID uuid, byte[] payload) {
        this.uuid = uuid;
        this.payload = payload;
    }
}
