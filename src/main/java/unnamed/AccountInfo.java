/*
 * Holds one signed-in account's profile and credential strings as an immutable parcelable value.
 * The constructor rejects an empty id and stores the other eight values as given, nulls included.
 * Equality and hashing cover the same nine fields, so two records are equal only when every field
 * matches. writeToParcel serializes those nine fields under numbered slots inside one header.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AccountInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new ParcelableCreator(5);
    public final String id;
    public final String displayName;
    public final String givenName;
    public final String familyName;
    public final Uri profilePictureUri;
    public final String email;
    public final String idToken;
    public final String authCode;
    public final CredentialOrigin origin;

    public AccountInfo(String id, String displayName, String givenName, String familyName, Uri profilePictureUri, String email, String idToken, String authCode, CredentialOrigin origin) {
        // Only the id is checked; every other argument may be null.
        ModifierInvalidator.checkNotEmpty(id);
        this.id = id;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.profilePictureUri = profilePictureUri;
        this.email = email;
        this.idToken = idToken;
        this.authCode = authCode;
        this.origin = origin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AccountInfo)) {
            return false;
        }
        AccountInfo accountInfo = (AccountInfo) obj;
        // Compares all nine fields in declaration order and stops at the first mismatch.
        return ObjectHelpers.equal(this.id, accountInfo.id) && ObjectHelpers.equal(this.displayName, accountInfo.displayName) && ObjectHelpers.equal(this.givenName, accountInfo.givenName) && ObjectHelpers.equal(this.familyName, accountInfo.familyName) && ObjectHelpers.equal(this.profilePictureUri, accountInfo.profilePictureUri) && ObjectHelpers.equal(this.email, accountInfo.email) && ObjectHelpers.equal(this.idToken, accountInfo.idToken) && ObjectHelpers.equal(this.authCode, accountInfo.authCode) && ObjectHelpers.equal(this.origin, accountInfo.origin);
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares, so equal records get equal hashes;
        // Arrays.hashCode treats null elements as 0.
        return Arrays.hashCode(new Object[]{this.id, this.displayName, this.givenName, this.familyName, this.profilePictureUri, this.email, this.idToken, this.authCode, this.origin});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position must be handed to finishHeader after the last field is
        // written.
        int header = MaskUtil.beginHeader(parcel, 20293);
        // Field numbers 1 to 9 follow declaration order; renumbering or reordering them changes
        // the parcel layout that readers see.
        MaskUtil.writeString(parcel, 1, this.id);
        MaskUtil.writeString(parcel, 2, this.displayName);
        MaskUtil.writeString(parcel, 3, this.givenName);
        MaskUtil.writeString(parcel, 4, this.familyName);
        MaskUtil.writeParcelable(parcel, 5, this.profilePictureUri, flags);
        MaskUtil.writeString(parcel, 6, this.email);
        MaskUtil.writeString(parcel, 7, this.idToken);
        MaskUtil.writeString(parcel, 8, this.authCode);
        MaskUtil.writeParcelable(parcel, 9, this.origin, flags);
        MaskUtil.finishHeader(parcel, header);
    }

}
