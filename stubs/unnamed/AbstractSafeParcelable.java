/* Stand-in for Play services' base of its safe parcelables (Play services comes only as an Android archive, which this Maven build can't compile against): a Parcelable without file descriptors. */
package unnamed;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
