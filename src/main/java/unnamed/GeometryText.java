/*
 * Rounds floats to one decimal through BigDecimal.
 */
package unnamed;

/** Number text of geometry values. */
public abstract class GeometryText {
    /** value with one decimal (rounded half up), as offsets and sizes print their components. */
    public static String oneDecimal(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        // The float widens first, so 2.25F gives "2.3" and 2.35F, widened to 2.3499999…, gives
        // "2.3" as well.
        return java.math.BigDecimal.valueOf(value).setScale(1, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}
