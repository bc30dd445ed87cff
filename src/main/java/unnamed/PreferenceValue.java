/*
 * Holds one preference's id, status and raw value; raw is private and reached only through
 * value(), which hides it unless the status is AVAILABLE.
 */
package unnamed;

import java.util.Objects;

/** One device preference as read from the firmware: not read yet, not supported, or read with its value. */
public final class PreferenceValue {
    public enum Status { NOT_READ, UNSUPPORTED, AVAILABLE }

    /** The preference's id (a {@link FirmwarePreferenceIds} key). */
    public final String id;
    public final Status status;
    private final Object raw;

    public PreferenceValue(String id, Status status, Object raw) {
        this.id = id;
        this.status = status;
        this.raw = raw;
    }

    /** The value read, or null when the preference was not read or is not supported. */
    public Object value() {
        return status == Status.AVAILABLE ? raw : null;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashing include raw even where value() hides it, so two UNSUPPORTED entries
        // holding different raw objects are unequal.
        return obj instanceof PreferenceValue && id.equals(((PreferenceValue) obj).id) && status == ((PreferenceValue) obj).status
                && Objects.equals(raw, ((PreferenceValue) obj).raw);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, status, raw);
    }

    @Override
    public String toString() {
        // Prints raw directly, so the text shows it whatever the status.
        return "PreferenceValue(" + id + ", " + status + ", " + raw + ")";
    }
}
