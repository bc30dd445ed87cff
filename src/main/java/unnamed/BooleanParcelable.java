/*
 * Parcelable wrapper for one boolean, compared and hashed by that value and written to a parcel as
 * a single header-framed int field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new ParcelableCreator(3);
    public final boolean value;

    public BooleanParcelable(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BooleanParcelable)) {
            return false;
        }
        BooleanParcelable booleanParcelable = (BooleanParcelable) other;
        return this.value == booleanParcelable.value;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here is handed to endHeader, so every field write has to sit
        // between these two calls.
        int start = MaskUtil.beginHeader(parcel, 20293);
        // Header for field 1 with size 4, matching the one writeInt that follows; true is stored
        // as 1 and false as 0.
        MaskUtil.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.value ? 1 : 0);
        MaskUtil.endHeader(parcel, start);
    }
}
