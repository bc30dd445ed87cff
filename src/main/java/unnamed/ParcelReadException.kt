package unnamed

import android.os.Parcel

/** A safe parcel that can't be read as its header says; the message tells what was found and where. */
class ParcelReadException(message: String, parcel: Parcel) :
    RuntimeException("$message Parcel: pos=${parcel.dataPosition()} size=${parcel.dataSize()}")
