/*
 * Turns floats into short display strings with one decimal, rounding half up.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Float formatting for the geometry values' toString.
 */
public final class FloatFormatter {
    private FloatFormatter() {
    }

    /** The value rounded to one decimal place (NaN and infinities as they are). */
    public static String toRoundedString(float value) {
        // BigDecimal.valueOf cannot take NaN or infinities and would throw NumberFormatException
        // for them.
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        // The float widens to a double first, so 0.15f becomes 0.15000000596046448 and rounds to
        // "0.2".
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).toString();
    }
}
