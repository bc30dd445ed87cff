/*
 * Carries five values, three ints and two booleans. writeToParcel writes them as numbered fields 1
 * to 5, each with a 4-byte size, between beginHeader and finishHeader. CREATOR is a
 * ParcelableCreator built with the argument 8.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlags extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableFlags> CREATOR = new ParcelableCreator(8);
    public final boolean active;
    public final int level;
    public final int count;
    public final boolean locked;
    public final int priority;

    /**
     * The parameter order (priority, count, level, active, locked) differs from the field numbers
     * used when writing: 1 priority, 2 active, 3 locked, 4 count, 5 level.
     */
    public ParcelableFlags(int priority, int count, int level, boolean active, boolean locked) {
        this.priority = priority;
        this.active = active;
        this.locked = locked;
        this.count = count;
        this.level = level;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = MaskUtil.beginHeader(parcel, 20293);
        // Each field: a header with its id and size, then the value
        MaskUtil.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.priority);
        MaskUtil.writeHeader(parcel, 2, 4);
        // Booleans are written as the int 1 or 0, so each one matches the 4-byte size declared in
        // its header.
        parcel.writeInt(this.active ? 1 : 0);
        MaskUtil.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.locked ? 1 : 0);
        MaskUtil.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.count);
        MaskUtil.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.level);
        // This closes the block opened at headerStart, so it must run after the last field has
        // been written.
        MaskUtil.finishHeader(parcel, headerStart);
    }
}
