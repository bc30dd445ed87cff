/*
 * Rebuilds a BoolParcelable from a parcel by reading field 1 as an int, where any nonzero value
 * means true.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The parcel creator of BoolParcelable (kind 8): reads back the flag it writes as field 1. */
public final class BoolParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public BoolParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Only kind 8 is handled; a creator made with any other kind throws on every read.
        if (kind != 8) {
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
        return new BoolParcelable(SafeParcel.read(parcel, SafeParcel.fields(parcel), 1, Parcel::readInt, 0) != 0);
    }

    @Override
    public Object[] newArray(int size) {
        return new BoolParcelable[size];
    }
}
