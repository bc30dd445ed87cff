/*
 * Immutable record of five values that writes itself to a Parcel as one block of numbered,
 * size-tagged fields. CREATOR is an IndexedParcelCreator made with 20.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSnapshot extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableSnapshot> CREATOR = new IndexedParcelCreator(20);
    public final int type;
    public final String label;
    public final long timestamp;
    public final int count;
    public final boolean enabled;

    /**
     * Argument order differs from field order: count comes second and label fourth.
     */
    public ParcelableSnapshot(int type, int count, long timestamp, String label, boolean enabled) {
        this.type = type;
        this.label = label;
        this.timestamp = timestamp;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // finishHeader needs the position returned here to close the block.
        int start = MaskUtil.beginHeader(dest, 20293);
        // Each value follows a header with its field id, 1 to 5, and byte size: 4 for ints, 8 for
        // the long. The boolean goes out as int 1 or 0.
        MaskUtil.writeHeader(dest, 1, 4);
        dest.writeInt(this.type);
        MaskUtil.writeString(dest, 2, this.label);
        MaskUtil.writeHeader(dest, 3, 8);
        dest.writeLong(this.timestamp);
        MaskUtil.writeHeader(dest, 4, 4);
        dest.writeInt(this.count);
        MaskUtil.writeHeader(dest, 5, 4);
        dest.writeInt(this.enabled ? 1 : 0);
        MaskUtil.finishHeader(dest, start);
    }
}
