/* Stand-in for Play services' public-key credential that a signed-in account carries: the app reads none of its fields, so it writes only its empty object header. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CredentialOrigin extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CredentialOrigin> CREATOR = new Parcelable.Creator<CredentialOrigin>() {
        @Override
        public CredentialOrigin createFromParcel(Parcel parcel) {
            SafeParcel.fields(parcel);
            return new CredentialOrigin();
        }

        @Override
        public CredentialOrigin[] newArray(int size) {
            return new CredentialOrigin[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MaskUtil.finishObjectHeader(parcel, MaskUtil.beginObjectHeader(parcel, 20293));
    }
}
