/*
 * Small geometry helpers with no state. They halve a packed size into its centre offset, give the
 * straight-line distance between two points given as floats or as ints, and round halves away from
 * zero. They can be called in any order.
 */
@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

/** The middle of a packed size (width high, height low) as a packed offset. */
fun centerOf(size: Long): Long {
    val x = Float.fromBits((size shr 32).toInt()) / 2f
    val y = Float.fromBits(size.toInt()) / 2f
    // x's bits go into the high 32 bits. y's bits are masked to 32 so a negative int's sign
    // extension cannot overwrite x. A 100 by 50 size packs to the offset (50, 25).
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

fun pointDistance(
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float,
): Float {
    // The differences are widened to Double before squaring. For example, (0,0) to (3,4) gives
    // 5.0.
    val dx = (x1 - x2).toDouble()
    val dy = (y1 - y2).toDouble()
    return Math.sqrt(dy * dy + dx * dx).toFloat()
}

fun pointDistanceInt(
    x1: Int,
    y1: Int,
    x2: Int,
    y2: Int,
): Float {
    // For example, (1,1) to (4,5) gives 5.0.
    val dx = (x1 - x2).toDouble()
    val dy = (y1 - y2).toDouble()
    return Math.sqrt(dy * dy + dx * dx).toFloat()
}

/**
 * Halves round away from zero: 2.5 gives 3, -2.5 gives -3, 1.4 gives 1. toInt truncates toward
 * zero after the shift, and NaN gives 0.
 */
fun roundHalfAway(value: Float): Int = (value + (if (value < 0.0f) -0.5f else 0.5f)).toInt()
