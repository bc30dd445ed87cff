/*
 * writeToParcel opens a header with a fixed id and closes it immediately, writing no fields
 * between.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableData extends SafeParcelableBase {

    public static final Parcelable.Creator<ParcelableData> CREATOR = new IndexedParcelCreator(12);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null parcel throws NullPointerException here.
        parcel.getClass();
        CommonHelpers.finishHeader(parcel, CommonHelpers.beginHeader(parcel, 20293));
    }
}
