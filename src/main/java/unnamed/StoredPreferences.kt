/*
 * Serializes a map of typed preferences to a stream and reads it back. writeTo and readPreferences
 * must stay in step: both use the same entry order, the same one-byte tags 0 to 6 and the same
 * value encodings. readPreferences keeps insertion order by using LinkedHashMap, and it always
 * returns a frozen set.
 */
package unnamed

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * The preferences a store keeps in its file, by key (Boolean, Int, Long, Float, Double, String or a
 * set of strings). frozen marks a set that is only read, such as the empty one a missing file gives.
 */
class StoredPreferences(val frozen: Boolean, val values: Map<String, Any> = emptyMap()) {
    /** Writes the count, then each key, a type tag and the value. */
    fun writeTo(output: OutputStream) {
        val data = DataOutputStream(output)
        // The count comes first so the reader knows how many entries follow. For example, one key
        // "a" holding Int 7 takes 12 bytes: 4 for the count, 3 for the key (a 2-byte length plus 1
        // byte), 1 for the tag and 4 for the int.
        data.writeInt(values.size)
        for ((key, value) in values) {
            data.writeUTF(key)
            when (value) {
                is Boolean -> { data.writeByte(0); data.writeBoolean(value) }
                is Int -> { data.writeByte(1); data.writeInt(value) }
                is Long -> { data.writeByte(2); data.writeLong(value) }
                is Float -> { data.writeByte(3); data.writeFloat(value) }
                is Double -> { data.writeByte(4); data.writeDouble(value) }
                is String -> { data.writeByte(5); data.writeUTF(value) }
                is Set<*> -> {
                    data.writeByte(6)
                    data.writeInt(value.size)
                    // A set element that is not a String throws ClassCastException. writeUTF
                    // rejects any string whose encoded form exceeds 65535 bytes.
                    for (item in value) data.writeUTF(item as String)
                }
                else -> throw IllegalArgumentException("Unsupported preference type: ${value.javaClass.name}")
            }
        }
        data.flush()
    }
}

/** Reads preferences as StoredPreferences.writeTo wrote them; the result is frozen. */
fun readPreferences(input: InputStream): StoredPreferences {
    val data = DataInputStream(input)
    val values = LinkedHashMap<String, Any>()
    // A count of zero or below runs no iterations, which gives an empty map.
    repeat(data.readInt()) {
        val key = data.readUTF()
        values[key] = when (val tag = data.readByte().toInt()) {
            0 -> data.readBoolean()
            1 -> data.readInt()
            2 -> data.readLong()
            3 -> data.readFloat()
            4 -> data.readDouble()
            5 -> data.readUTF()
            // A stored set size of 0 makes 1..0 an empty range, so the result is an empty set.
            6 -> (1..data.readInt()).mapTo(LinkedHashSet()) { data.readUTF() }
            else -> throw java.io.IOException("Corrupt preferences: unknown type $tag")
        }
    }
    // A truncated stream has already thrown EOFException from a DataInputStream read before this
    // point.
    return StoredPreferences(true, values)
}
