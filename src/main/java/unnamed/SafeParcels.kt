/*
 * Turns a marshalled byte array back into a SafeParcel through a pooled Parcel: obtain,
 * unmarshall, rewind, create, then recycle.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/** A SafeParcel read back from its bytes. */
object SafeParcels {
    /**
     * unmarshall leaves the Parcel positioned at the end of the data, so it is rewound to 0
     * before createFromParcel reads it. The creator must produce a SafeParcel, or the cast
     * throws ClassCastException.
     */
    @JvmStatic
    fun unparcel(bytes: ByteArray, creator: Parcelable.Creator<*>): SafeParcel {
        ModifierInvalidator.checkNotNull(creator)
        val parcel: Parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
        val result: SafeParcel = creator.createFromParcel(parcel) as SafeParcel
        // Recycled only after createFromParcel has read what it needs, which returns the Parcel to
        // the pool.
        parcel.recycle()
        return result
    }
}
