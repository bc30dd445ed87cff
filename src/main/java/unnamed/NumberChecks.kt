/*
 * Small numeric helpers, gathered into the FloatChecks facade class on the JVM; each function is
 * pure and independent of the others.
 */
@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

// Float, packed vector, sum and UTF-8 byte checks.

/**
 * NaN counts as near zero. The bound is strict, so 0.4999 is near zero and both 0.5 and -0.5 are
 * not.
 */
fun isNearZero(number: Float) = number.isNaN() || Math.abs(number) < 0.5f

/**
 * Two Floats are packed as raw bits, x in the high 32 and y in the low 32. For example, x 10 and y
 * 4 become x 5 and y 2, packed the same way.
 */
fun halveVector(packedHalfSize: Long): Long {
    // Shifting right by 32 and then toInt keeps the high word, which holds the x bits; for y, the
    // mask keeps the low word.
    val x = Float.fromBits((packedHalfSize shr 32).toInt()) / 2f
    val y = Float.fromBits((packedHalfSize and 0xffffffffL).toInt()) / 2f
    // y's bits are masked to 32 before the or. A negative y would otherwise sign-extend and
    // overwrite x's half.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/**
 * An empty array gives 0. Overflow wraps as Int arithmetic does: Int.MAX_VALUE plus 1 gives
 * Int.MIN_VALUE.
 */
fun sumInts(values: IntArray): Int {
    // The loop adds in index order, but with Int wrapping the order never changes the result.
    var total = 0
    for (value in values) {
        total += value
    }
    return total
}

/**
 * UTF-8 continuation bytes are 0x80..0xBF, which as signed Bytes are -128..-65. So 0xBF (-65)
 * gives false, while 0xC0 (-64) and every ASCII byte give true.
 */
fun isNotContinuationByte(byte: Byte) = byte > -65
