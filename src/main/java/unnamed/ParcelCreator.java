package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel creator of the app's parcelables, picked by kind; each kind reads what its class writes.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 17:
                return new DefaultLazyKey(parcel.readInt());
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 17:
                return new DefaultLazyKey[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
