package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlags extends d1 {
    public static final Parcelable.Creator<ParcelableFlags> CREATOR = new ParcelableCreator(8);
    public final boolean active;
    public final int level;
    public final int count;
    public final boolean locked;
    public final int priority;

    public ParcelableFlags(int priority, int count, int level, boolean active, boolean locked) {
        this.priority = priority;
        this.active = active;
        this.locked = locked;
        this.count = count;
        this.level = level;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ea2.f0(parcel, 20293);
        // Each field: a header with its id and size, then the value
        ea2.e0(parcel, 1, 4);
        parcel.writeInt(this.priority);
        ea2.e0(parcel, 2, 4);
        parcel.writeInt(this.active ? 1 : 0);
        ea2.e0(parcel, 3, 4);
        parcel.writeInt(this.locked ? 1 : 0);
        ea2.e0(parcel, 4, 4);
        parcel.writeInt(this.count);
        ea2.e0(parcel, 5, 4);
        parcel.writeInt(this.level);
        ea2.h0(parcel, headerStart);
    }
}
