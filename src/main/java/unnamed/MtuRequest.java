/*
 * Holds one scan hit, with value equality over all four fields.
 */
package unnamed;

/** A device found by a BLE scan: its signal strength, address and advertised name. */
public final class MtuRequest {
    public final int rssi;
    public final String id;
    public final String label;
    public final String deviceId;

    public MtuRequest(int rssi, String id, String label, String deviceId) {
        this.rssi = rssi;
        this.id = id;
        this.label = label;
        this.deviceId = deviceId;
    }

    @Override
    public boolean equals(Object other) {
        // All four fields must match, rssi included, so the same device seen at a new signal
        // strength is a different value.
        return other instanceof MtuRequest && rssi == ((MtuRequest) other).rssi && id.equals(((MtuRequest) other).id)
                && label.equals(((MtuRequest) other).label) && deviceId.equals(((MtuRequest) other).deviceId);
    }

    @Override
    public int hashCode() {
        // Built from the same four fields that equals compares, folded with rssi first, so equal
        // values hash alike.
        return HashCombine.combine(deviceId, HashCombine.combine(label, HashCombine.combine(id, rssi * 31, 31), 31), 1);
    }
}
