/* Stand-in for Play services' signed-in Google account (sign-in is not rebuilt): the app reads none of its fields, so it writes only its empty object header. */
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.AbstractSafeParcelable;
import unnamed.MaskUtil;
import unnamed.SafeParcel;

public final class GoogleSignInAccount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            SafeParcel.fields(parcel);
            return new GoogleSignInAccount();
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes an empty object, while Play services' GoogleSignInAccount also writes its id,
        // email, name and tokens.
        MaskUtil.finishObjectHeader(parcel, MaskUtil.beginObjectHeader(parcel, 20293));
    }
}
