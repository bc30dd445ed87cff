/*
 * Parcelable holding a flag, a byte array and a label. When the flag is set, both data and label
 * must be non-null; otherwise either may be null. Equality compares the array by content.
 * writeToParcel writes the three values as numbered fields inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class ByteArrayPayload extends AbstractSafeParcelable {
    public final boolean enabled;
    public final byte[] data;
    public final String label;
    public static final Parcelable.Creator<ByteArrayPayload> CREATOR = new ParcelableCreator(2);

    public ByteArrayPayload(boolean enabled, byte[] data, String label) {
        if (enabled) {
            ModifierInvalidator.requireNonNull(data);
            ModifierInvalidator.requireNonNull(label);
        }
        this.enabled = enabled;
        this.data = data;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ByteArrayPayload)) return false;
        ByteArrayPayload otherPayload = (ByteArrayPayload) other;
        // Arrays.equals compares bytes, so distinct arrays with equal contents count as equal;
        // hashCode uses Arrays.hashCode to match.
        return this.enabled == otherPayload.enabled &&
                Arrays.equals(this.data, otherPayload.data) &&
                Objects.equals(this.label, otherPayload.label);
    }

    @Override
    public int hashCode() {
        return (Objects.hash(this.enabled, this.label) * 31) + Arrays.hashCode(this.data);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The returned position is passed to finishObjectHeader after all fields are written,
        // closing the header.
        int marker = MaskUtil.beginObjectHeader(dest, 20293);
        MaskUtil.writeHeader(dest, 1, 4);
        // The boolean is stored as int 1 or 0 under field 1.
        dest.writeInt(this.enabled ? 1 : 0);
        MaskUtil.writeByteArray(dest, 2, this.data);
        MaskUtil.writeString(dest, 3, this.label);
        MaskUtil.finishObjectHeader(dest, marker);
    }
}
