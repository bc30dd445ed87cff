/*
 * Rebuilds the app's parcelables from a Parcel, choosing the class by the kind number fixed at
 * construction. Kind 17 reads a bare int. Every other kind first calls SafeParcel.fields, then
 * reads each field by its id with a reader and a default value, and passes the results to the
 * class's constructor. newArray uses the same kind to make a typed array, so both switches must
 * list the same kinds.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.Map;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.identitycredentials.CredentialInformation;

/**
 * The parcel creator of the app's parcelables, picked by kind; each kind reads what its class writes.
 * IndexedParcelCreator, SafeParcelCreator and ParcelableCreator are its other names (the kinds are one numbering).
 */
public class ParcelCreator implements Parcelable.Creator {
    /**
     * Must be one of the kinds in the switches below; any other value makes both methods throw
     * IllegalStateException.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 17:
                // Kind 17 has no field header: its single int is read directly at the current
                // position.
                return new DefaultLazyKey(parcel.readInt());
            case 2: {
                Map<Integer, Integer> at = SafeParcel.fields(parcel);
                // Booleans travel as ints here: any nonzero value reads as true.
                return new ByteArrayPayload(SafeParcel.read(parcel, at, 1, Parcel::readInt, 0) != 0,
                        SafeParcel.read(parcel, at, 2, Parcel::createByteArray, null), SafeParcel.read(parcel, at, 3, Parcel::readString, null));
            }
            case 13: {
                Map<Integer, Integer> at = SafeParcel.fields(parcel);
                return new CredentialInformation(SafeParcel.read(parcel, at, 1, Parcel::readString, null),
                        SafeParcel.read(parcel, at, 2, Parcel::readInt, 0), SafeParcel.read(parcel, at, 3, Parcel::readInt, 0),
                        SafeParcel.read(parcel, at, 4, Parcel::readInt, 0), SafeParcel.read(parcel, at, 5, Parcel::readInt, 0));
            }
            case 3:
                return new BooleanParcelable(SafeParcel.read(parcel, SafeParcel.fields(parcel), 1, Parcel::readInt, 0) != 0);
            case 7:
                // fields is still called for this kind, which has no fields, as is the same first
                // step of every safe-parcel kind here.
                SafeParcel.fields(parcel);
                return new SafeParcelPayload();
            case 12:
                SafeParcel.fields(parcel);
                return new ParcelableData();
            case 16: {
                Map<Integer, Integer> at = SafeParcel.fields(parcel);
                return new ParcelableIntBundle(SafeParcel.read(parcel, at, 1, Parcel::readInt, 0),
                        SafeParcel.read(parcel, at, 2, Parcel::readInt, 0), SafeParcel.read(parcel, at, 3, this::readBundle, null));
            }
            case 20: {
                Map<Integer, Integer> at = SafeParcel.fields(parcel);
                // The reads follow the constructor's parameter order rather than the ids: ids 1,
                // 4, 3, 2, then 5. Each read looks up its own id, so reordering these arguments
                // changes which field lands in which parameter.
                return new ParcelableSnapshot(SafeParcel.read(parcel, at, 1, Parcel::readInt, 0), SafeParcel.read(parcel, at, 4, Parcel::readInt, 0),
                        SafeParcel.read(parcel, at, 3, Parcel::readLong, 0L), SafeParcel.read(parcel, at, 2, Parcel::readString, null),
                        SafeParcel.read(parcel, at, 5, Parcel::readInt, 0) != 0);
            }
            case 5: {
                Map<Integer, Integer> at = SafeParcel.fields(parcel);
                // Fields 5 and 9 are nested parcelables, read with their own CREATORs; the other
                // seven are strings.
                return new AccountInfo(SafeParcel.read(parcel, at, 1, Parcel::readString, null), SafeParcel.read(parcel, at, 2, Parcel::readString, null),
                        SafeParcel.read(parcel, at, 3, Parcel::readString, null), SafeParcel.read(parcel, at, 4, Parcel::readString, null),
                        SafeParcel.read(parcel, at, 5, Uri.CREATOR::createFromParcel, null), SafeParcel.read(parcel, at, 6, Parcel::readString, null),
                        SafeParcel.read(parcel, at, 7, Parcel::readString, null), SafeParcel.read(parcel, at, 8, Parcel::readString, null),
                        SafeParcel.read(parcel, at, 9, CredentialOrigin.CREATOR::createFromParcel, null));
            }
            case 11: {
                Map<Integer, Integer> at = SafeParcel.fields(parcel);
                return new CreateCredentialResult(SafeParcel.read(parcel, at, 1, android.app.PendingIntent.CREATOR::createFromParcel, null),
                        SafeParcel.read(parcel, at, 2, CredentialResponseData.CREATOR::createFromParcel, null));
            }
            case 18: {
                Map<Integer, Integer> at = SafeParcel.fields(parcel);
                return new ResolveResult(SafeParcel.read(parcel, at, 1, Parcel::readInt, 0), SafeParcel.read(parcel, at, 2, Parcel::readInt, 0),
                        SafeParcel.read(parcel, at, 3, android.content.Intent.CREATOR::createFromParcel, null));
            }
            case 24:
                return new BundleParcelable(SafeParcel.read(parcel, SafeParcel.fields(parcel), 1, this::readBundle, null));
            case 8: {
                Map<Integer, Integer> at = SafeParcel.fields(parcel);
                // Ids 1, 4 and 5 are ints and ids 2 and 3 are booleans, in that argument order.
                return new ParcelableFlags(SafeParcel.read(parcel, at, 1, Parcel::readInt, 0), SafeParcel.read(parcel, at, 4, Parcel::readInt, 0),
                        SafeParcel.read(parcel, at, 5, Parcel::readInt, 0), SafeParcel.read(parcel, at, 2, Parcel::readInt, 0) != 0,
                        SafeParcel.read(parcel, at, 3, Parcel::readInt, 0) != 0);
            }
            case 25: {
                Map<Integer, Integer> at = SafeParcel.fields(parcel);
                return new SignInResultParcelable(SafeParcel.read(parcel, at, 1, Parcel::readInt, 0),
                        SafeParcel.read(parcel, at, 2, android.accounts.Account.CREATOR::createFromParcel, null), SafeParcel.read(parcel, at, 3, Parcel::readInt, 0),
                        SafeParcel.read(parcel, at, 4, GoogleSignInAccount.CREATOR::createFromParcel, null));
            }
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    private Bundle readBundle(Parcel parcel) {
        // Uses this class's class loader so that bundle values of the app's own classes can be
        // unparceled.
        return parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public Object[] newArray(int size) {
        // Each case gives an array of the same class that createFromParcel builds for that kind.
        switch (kind) {
            case 17:
                return new DefaultLazyKey[size];
            case 2:
                return new ByteArrayPayload[size];
            case 13:
                return new CredentialInformation[size];
            case 3:
                return new BooleanParcelable[size];
            case 7:
                return new SafeParcelPayload[size];
            case 12:
                return new ParcelableData[size];
            case 16:
                return new ParcelableIntBundle[size];
            case 20:
                return new ParcelableSnapshot[size];
            case 5:
                return new AccountInfo[size];
            case 11:
                return new CreateCredentialResult[size];
            case 18:
                return new ResolveResult[size];
            case 24:
                return new BundleParcelable[size];
            case 8:
                return new ParcelableFlags[size];
            case 25:
                return new SignInResultParcelable[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
