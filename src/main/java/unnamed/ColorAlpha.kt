/*
 * Scales only the alpha byte and keeps red, green and blue; because withAlpha clamps, fraction 0
 * or a negative fraction gives alpha 0.
 */
package unnamed

/** A color's alpha scaled by a fraction. */
object ColorAlpha {
    /**
     * Multiplies the color's alpha by fraction. NaN and fractions of 1 or more return the
     * color unchanged. Example: alpha 0.8 with fraction 0.5 gives alpha 0.4.
     */
    @JvmStatic
    fun scaleAlpha(fraction: Float, color: Long): Long {
        if (!fraction.isNaN() && !(fraction >= 1.0f)) {
            return ColorValues.withAlpha(ColorValues.alpha(color) * fraction, color)
        }
        return color
    }
}
