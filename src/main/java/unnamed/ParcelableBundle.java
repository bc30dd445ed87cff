/*
 * Parcelable holder of lists, a typed array, a count and a label. writeToParcel flattens them in a
 * fixed order that any reader must consume identically: tags, labels, entries, count, label,
 * notes, items, alerts.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableBundle implements Parcelable {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR =
            new ParcelableBundleCreator(21);
    public ArrayList alerts;
    public ParcelEntry[] entries;
    public ArrayList items;
    public ArrayList labels;
    public String label;
    public int count;
    public ArrayList notes;
    public ArrayList tags;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.tags);
        parcel.writeStringList(this.labels);
        // The write flags i are passed on to each element's own writeToParcel.
        parcel.writeTypedArray(this.entries, i);
        parcel.writeInt(this.count);
        parcel.writeString(this.label);
        parcel.writeStringList(this.notes);
        parcel.writeTypedList(this.items);
        parcel.writeTypedList(this.alerts);
    }
}
