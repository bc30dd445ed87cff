/*
 * Static pass-throughs to MaskUtil's parcel header calls; the private constructor stops the class
 * being instantiated.
 */
package unnamed;

import android.os.Parcel;

/** Helpers that the app's classes share; the safe-parcel header ones are MaskUtil's. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /**
     * Returns MaskUtil's result unchanged.
     */
    public static int beginHeader(Parcel parcel, int id) {
        return MaskUtil.beginHeader(parcel, id);
    }

    public static void finishHeader(Parcel parcel, int start) {
        MaskUtil.finishHeader(parcel, start);
    }
}
