/*
 * Holds a status code, a result code and an optional Intent. It exposes a Status chosen only from
 * the result code. It writes the three values as numbered fields inside an object header, so a
 * reader can locate them by field id.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ResolveResult extends ParcelableBase implements ApiResult {
    public static final Parcelable.Creator<ResolveResult> CREATOR = new ParcelCreator(18);
    public final Intent data;
    public final int resultCode;
    public final int statusCode;

    public ResolveResult(int statusCode, int resultCode, Intent data) {
        this.statusCode = statusCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override // unnamed.ApiResult
    public final Status getStatus() {
        // Only resultCode 0 selects Status.j; for example, resultCode -1 or 1 both give Status.n.
        // statusCode plays no part here.
        if (this.resultCode == 0) {
            return Status.j;
        }
        return Status.n;
    }

    @Override // unnamed.ParcelableBase
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelUtil.beginObjectHeader(parcel, 20293);
        // Each int field gets a header with its field id and a 4-byte length before the value.
        ParcelUtil.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.statusCode);
        ParcelUtil.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.resultCode);
        ParcelUtil.writeParcelable(parcel, 3, this.data, flags);
        // Closes the header opened at headerPosition; it must come after every field is written.
        ParcelUtil.finishObjectHeader(parcel, headerPosition);
    }
}
