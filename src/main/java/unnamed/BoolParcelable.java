/*
 * Parcelable carrying one boolean, written as field 1 in the form of a 4-byte int that is 1 or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BoolParcelable extends ParcelableBase {
    public static final Parcelable.Creator<BoolParcelable> CREATOR = new BoolParcelableCreator(8);
    public final boolean enabled;

    public BoolParcelable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // The position returned here must be handed to finishObjectHeader after every field has
        // been written.
        int pos = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelUtil.finishObjectHeader(parcel, pos);
    }
}
