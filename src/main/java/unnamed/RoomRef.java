/*
 * Identifies a room by an optional device id, a token and a label. equals and hashCode tolerate a
 * null deviceId but call token and label directly, so those two must be non-null. The hash is the
 * deviceId hash (0 if null) times 31, combined with the token, plus the label's hash.
 */
package unnamed;

public final class RoomRef {
    public final Integer deviceId;
    public final String token;
    public final String label;

    public RoomRef(Integer deviceId, String token, String label) {
        this.deviceId = deviceId;
        this.token = token;
        this.label = label;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoomRef)) return false;
        RoomRef that = (RoomRef) o;
        if (!UiHelpers.safeEquals(this.deviceId, that.deviceId)) return false;
        // token and label are dereferenced directly, so a null in this instance throws.
        if (!this.token.equals(that.token)) return false;
        return this.label.equals(that.label);
    }

    public final int hashCode() {
        return this.label.hashCode() + HashBuilder.combineString((this.deviceId == null ? 0 : this.deviceId.hashCode()) * 31, 31, this.token);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RoomRef(deviceId=").append(this.deviceId).append(", token=").append(this.token).append(", label=");
        return StringBuilders.endWithString(sb, this.label, ")");
    }
}
