/*
 * Carries a PendingIntent and a credential response object across a Parcel, and requires at least
 * one of them. The constructor stores both and rejects the case where both are null. writeToParcel
 * writes each one as a numbered field inside one object header, which finishObject then closes.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class CreateCredentialResult extends AbstractSafeParcelable {
   public static final Parcelable.Creator<CreateCredentialResult> CREATOR = new ParcelCreator(11);
   public final PendingIntent pendingIntent;
   public final CredentialResponseData createCredentialResponse;

   public CreateCredentialResult(PendingIntent pendingIntent, CredentialResponseData createCredentialResponse) {
      this.pendingIntent = pendingIntent;
      this.createCredentialResponse = createCredentialResponse;
      // The fields are stored before this check, but an instance with both values null still never
      // reaches the caller.
      if (pendingIntent == null && createCredentialResponse == null) {
         CoroutineErrors.fail("pendingIntent or createCredentialResponse must be specified.");
         throw null;
      }
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = MaskUtil.beginObject(parcel, 20293);
      MaskUtil.writeParcelable(parcel, 1, this.pendingIntent, flags);
      MaskUtil.writeParcelable(parcel, 2, this.createCredentialResponse, flags);
      MaskUtil.finishObject(parcel, header);
   }
}
