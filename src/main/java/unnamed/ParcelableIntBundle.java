/*
 * Parcelable carrying a status code, a result code and a Bundle, with its CREATOR built by
 * ParcelCreator(16). writeToParcel writes field 1 and field 2 as 4-byte ints and field 3 as a
 * Bundle, between an opened and a closed object header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableIntBundle> CREATOR = new ParcelCreator(16);
    public final Bundle extras;
    public final int statusCode;
    public final int resultCode;

    public ParcelableIntBundle(int statusCode, int resultCode, Bundle extras) {
        this.statusCode = statusCode;
        this.resultCode = resultCode;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must reach finishObjectHeader after all fields are written, so the
        // header can be closed.
        int headerStart = MaskUtil.beginObjectHeader(parcel, 20293);
        MaskUtil.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.statusCode);
        MaskUtil.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.resultCode);
        MaskUtil.writeBundle(parcel, 3, this.extras);
        MaskUtil.finishObjectHeader(parcel, headerStart);
    }
}
