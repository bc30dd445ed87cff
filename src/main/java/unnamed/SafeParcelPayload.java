/*
 * Parcelable with no fields: writeToParcel opens an object header and closes it straight away with
 * nothing written between. CREATOR comes from SafeParcelCreator with the argument 7.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelPayload extends AbstractSafeParcelable {
   public static final Parcelable.Creator<SafeParcelPayload> CREATOR = new SafeParcelCreator(7);

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int headerPosition = MaskUtil.beginObjectHeader(parcel, 20293);
      MaskUtil.finishObjectHeader(parcel, headerPosition);
   }
}
