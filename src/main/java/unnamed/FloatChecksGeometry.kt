@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

/** The middle of a packed size (width high, height low) as a packed offset. */
fun centerOf(size: Long): Long {
    val x = Float.fromBits((size shr 32).toInt()) / 2f
    val y = Float.fromBits(size.toInt()) / 2f
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
