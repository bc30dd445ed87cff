/*
 * Parcelable key wrapping one int index: equality and hash use only the index, and the index is
 * the only value written to a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {

  /**
   * Reads keys back from parcels, so it must read exactly the single int that writeToParcel
   * writes.
   */
  public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new ParcelCreator(17);

  public final int index;

  public DefaultLazyKey(int index) {
    this.index = index;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof DefaultLazyKey)) return false;
    DefaultLazyKey that = (DefaultLazyKey) obj;
    return this.index == that.index;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(index);
  }

  @Override
  public final String toString() {
    // Prints, for example, DefaultLazyKey(index=3).
    return StringBuilders.appendIntAndChar(new StringBuilder("DefaultLazyKey(index="), index, ')');
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(index);
  }
}
