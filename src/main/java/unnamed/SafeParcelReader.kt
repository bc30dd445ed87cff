/*
 * Reads fields of the safe-parcel format from an Android Parcel. readObjectHeader checks the
 * object marker and returns the object's end, and checkParcelEnd later confirms that reading
 * stopped exactly there. The caller reads each field's header int itself and passes it in as i;
 * each reader then gets the size through readHeaderSize before touching the payload, so headers
 * and payloads must be read in that alternation. Fixed-size readers require an exact size through
 * checkFieldSize. Variable-size readers treat size 0 as null and seek to start plus size
 * afterwards, and skipUnknownField passes over any field by its size.
 */
@file:JvmName("SafeParcelReader")

package unnamed

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

// Play services' safe-parcel reading.

/**
 * Fails unless reading stopped exactly at end position i, as returned by readObjectHeader. The
 * builder capacity is the 26-character prefix plus the digits of i.
 */
fun checkParcelEnd(parcel: Parcel, i: Int) {
    // Both overreads and underreads fail; for example end 120 with the position at 116 throws
    // Overread allowed size end=120.
    if (parcel.dataPosition() != i) {
        val i1 = i.toString().length + 26
        val s = StringBuilder(i1).append("Overread allowed size end=").append(i).toString()
        throw ParcelReadException(s, parcel)
    }
}

/**
 * Stored as a 4-byte int; any non-zero value reads as true.
 */
fun readBoolean(parcel: Parcel, i: Int): Boolean {
    // The size check comes first, so a field of another type fails here instead of shifting every
    // later read.
    checkFieldSize(parcel, i, 4)
    return parcel.readInt() != 0
}

/**
 * An int field must declare exactly 4 bytes; the value follows right after the header, or after
 * the extended-size int when there is one.
 */
fun readInt(parcel: Parcel, i: Int): Int {
    checkFieldSize(parcel, i, 4)
    return parcel.readInt()
}

/**
 * An 8-byte field; a header declaring 4, as an int field would, throws from checkFieldSize before
 * anything is read.
 */
fun readLong(parcel: Parcel, i: Int): Long {
    checkFieldSize(parcel, i, 8)
    return parcel.readLong()
}

// The field size sits in the upper 16 bits of the header, or in the next int when those are all set.
fun readHeaderSize(parcel: Parcel, i: Int): Int {
    // For example, a header whose upper half is 0x0008 gives size 8 with no extra read. Because an
    // upper half of 0xFFFF selects the extended form, an inline size is at most 65534.
    return if ((i and -0x10000) != -0x10000) {
        ((i shr 16) and 0xFFFF).toChar().code
    } else {
        // When the upper half is all ones, the real size follows in the next int, and reading it
        // advances the position by 4.
        parcel.readInt()
    }
}

/**
 * Skips the field by its declared size, leaving the position just after its payload.
 */
fun skipUnknownField(parcel: Parcel, i: Int) {
    // The size must be read first: an extended size advances the position by 4, so the skip counts
    // from after that int.
    val i1 = readHeaderSize(parcel, i)
    parcel.setDataPosition(parcel.dataPosition() + i1)
}

/**
 * Reads an object header and returns the absolute end position of the object's payload. After all
 * fields are read, that value is passed to checkParcelEnd.
 */
fun readObjectHeader(parcel: Parcel): Int {
    val readInt = parcel.readInt()
    // The size must be read before dataPosition is captured, because an extended size consumes one
    // more int that is not part of the payload.
    val i = readHeaderSize(parcel, readInt)
    val dataPosition = parcel.dataPosition()
    // The low 16 bits must equal the fixed object-header marker 20293; any other value means the
    // parcel is not at an object start.
    if ((readInt and 0xFFFF) != 20293) {
        throw ParcelReadException("Expected object header. Got 0x" + Integer.toHexString(readInt), parcel)
    }
    // Example: start 8 and size 100 give end 108, which is accepted when dataSize is at least 108.
    val i1 = i + dataPosition
    // end < start catches int overflow from a very large size. The end must also lie within the
    // parcel's data.
    if (i1 < dataPosition || i1 > parcel.dataSize()) {
        // The capacity is the 32 characters of fixed text plus the digits of both numbers.
        val i2 = dataPosition.toString().length + 32 + i1.toString().length
        val s = StringBuilder(i2).append("Size read is invalid start=").append(dataPosition).append(" end=")
            .append(i1).toString()
        throw ParcelReadException(s, parcel)
    }
    // An absolute position rather than a length, so it compares directly with dataPosition.
    return i1
}

/**
 * Checks that the size stored in the field header matches the expected size.
 */
fun checkFieldSize(parcel: Parcel, i: Int, i1: Int) {
    // The declared size must match exactly. For example, an int field that declares 8 bytes is
    // rejected rather than read as 4.
    val i2 = readHeaderSize(parcel, i)
    if (i2 == i1) {
        return
    }
    // For example, expecting 4 when 8 is declared gives Expected size 4 got 8 (0x8).
    val s = Integer.toHexString(i2)
    throw ParcelReadException(
        "Expected size $i1 got $i2 (0x$s)",
        parcel
    )
}

/**
 * A declared size of 0 means the field was written as null and no payload follows.
 */
fun readBundle(parcel: Parcel, i: Int): Bundle? {
    val i1 = readHeaderSize(parcel, i)
    // Captured after readHeaderSize, so the start excludes an extended-size int.
    val dataPosition = parcel.dataPosition()
    // Returning here leaves the position right after the header, where the next field starts.
    if (i1 == 0) {
        return null
    }
    val bundle = parcel.readBundle()
    // The position is moved to start + size whatever the reader consumed, so the next field header
    // is found even if the payload had padding.
    parcel.setDataPosition(dataPosition + i1)
    return bundle
}

/**
 * Size 0 gives null without reading; otherwise the position ends at start plus size, whatever
 * createByteArray consumed.
 */
fun readByteArray(parcel: Parcel, i: Int): ByteArray? {
    val i1 = readHeaderSize(parcel, i)
    val dataPosition = parcel.dataPosition()
    if (i1 == 0) {
        return null
    }
    val bs = parcel.createByteArray()
    parcel.setDataPosition(dataPosition + i1)
    return bs
}

fun readParcelable(parcel: Parcel, i: Int, creator: Parcelable.Creator<*>): Parcelable? {
    // Same null and repositioning rules as readBundle; creator reads the object from the current
    // position.
    val i1 = readHeaderSize(parcel, i)
    val dataPosition = parcel.dataPosition()
    if (i1 == 0) {
        return null
    }
    val parcelable = creator.createFromParcel(parcel) as Parcelable
    parcel.setDataPosition(dataPosition + i1)
    return parcelable
}

/**
 * Example: a string field starting at 40 with size 12 leaves the position at 52, even if
 * readString stopped earlier.
 */
fun readString(parcel: Parcel, i: Int): String? {
    val i1 = readHeaderSize(parcel, i)
    val dataPosition = parcel.dataPosition()
    if (i1 == 0) {
        return null
    }
    val s = parcel.readString()
    parcel.setDataPosition(dataPosition + i1)
    return s
}

/**
 * Same null and repositioning rules as readBundle, for an array of creator-built items.
 */
fun <T> readTypedArray(parcel: Parcel, i: Int, creator: Parcelable.Creator<T>): Array<T>? {
    val i1 = readHeaderSize(parcel, i)
    val dataPosition = parcel.dataPosition()
    if (i1 == 0) {
        return null
    }
    val os = parcel.createTypedArray(creator)
    parcel.setDataPosition(dataPosition + i1)
    return os
}

/**
 * Same null and repositioning rules as readBundle, for an ArrayList of creator-built items.
 */
fun <T> readTypedList(parcel: Parcel, i: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
    val i1 = readHeaderSize(parcel, i)
    val dataPosition = parcel.dataPosition()
    if (i1 == 0) {
        return null
    }
    val list = parcel.createTypedArrayList(creator)
    parcel.setDataPosition(dataPosition + i1)
    return list
}

