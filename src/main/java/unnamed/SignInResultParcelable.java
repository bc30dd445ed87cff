/*
 * A SafeParcelable payload holding an API version, an account, a session id and a Google sign-in
 * account. CREATOR rebuilds it from a parcel, and writeToParcel writes the fields under ids 1 to
 * 4.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInResultParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<SignInResultParcelable> CREATOR = new IndexedParcelCreator(25);
    public final int apiVersion;
    public final GoogleSignInAccount signInAccount;
    public final Account account;
    public final int sessionId;

    public SignInResultParcelable(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.apiVersion = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is handed back to h0 at the end to close the object.
        int pos = MaskUtil.f0(parcel, 20293);
        // Each int field is preceded by a header with size 4 before writeInt; the account and
        // sign-in account go through a0 with the caller's flags.
        MaskUtil.e0(parcel, 1, 4);
        parcel.writeInt(apiVersion);
        MaskUtil.a0(parcel, 2, account, flags);
        MaskUtil.e0(parcel, 3, 4);
        parcel.writeInt(sessionId);
        MaskUtil.a0(parcel, 4, signInAccount, flags);
        MaskUtil.h0(parcel, pos);
    }
}
