/*
 * Parcelable wrapper for a single Bundle, written as field 1 inside a header-delimited block;
 * CREATOR handles reading it back.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable extends SafeParcelableBase {
   public static final Parcelable.Creator<BundleParcelable> CREATOR = new ParcelCreator(24);
   public final Bundle bundle;

   public BundleParcelable(Bundle bundle) {
      super();
      this.bundle = bundle;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = MaskUtil.beginHeader(parcel, 20293);
      MaskUtil.writeBundle(parcel, 1, this.bundle);
      // endHeader closes the block that beginHeader opened, so the bundle write has to sit between
      // the two calls.
      MaskUtil.endHeader(parcel, header);
   }
}
