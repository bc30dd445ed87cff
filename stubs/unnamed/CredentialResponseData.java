/* Stand-in for Play services' create-credential response (sign-in and credentials are an outside service, not rebuilt here): the credential's type and its data, written as a safe-parcel object. */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class CredentialResponseData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CredentialResponseData> CREATOR = new Parcelable.Creator<CredentialResponseData>() {
        @Override
        public CredentialResponseData createFromParcel(Parcel parcel) {
            java.util.Map<Integer, Integer> at = SafeParcel.fields(parcel);
            return new CredentialResponseData(SafeParcel.read(parcel, at, 1, Parcel::readString, null),
                    SafeParcel.read(parcel, at, 2, p -> p.readBundle(CredentialResponseData.class.getClassLoader()), null));
        }

        @Override
        public CredentialResponseData[] newArray(int size) {
            return new CredentialResponseData[size];
        }
    };

    public final String type;
    public final Bundle data;

    public CredentialResponseData(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = MaskUtil.beginObjectHeader(parcel, 20293);
        MaskUtil.writeString(parcel, 1, type);
        MaskUtil.writeBundle(parcel, 2, data);
        MaskUtil.finishObjectHeader(parcel, start);
    }
}
