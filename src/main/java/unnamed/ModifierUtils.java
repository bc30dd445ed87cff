/*
 * Offers several names for the padding helpers inherited from PaddingModifier. Each method is a
 * single forwarding call, and every overload that takes two floats, an int and a modifier reaches
 * paddingSymmetricDefaults.
 */
package unnamed;

/** Padding modifiers under the names some screens use (see PaddingModifier). */
public abstract class ModifierUtils extends PaddingModifier {
    /** all dp at every side. */
    public static Modifier padding(Modifier modifier, float all) {
        // Uniform padding is symmetric padding with equal sides, so padding(m, 8) is
        // paddingSymmetric(m, 8, 8).
        return paddingSymmetric(modifier, all, all);
    }

    public static Modifier padding(float horizontal, float vertical, int defaults, Modifier modifier) {
        return paddingSymmetricDefaults(horizontal, vertical, defaults, modifier);
    }

    /**
     * Makes the same call as padding(float, float, int, Modifier) above.
     */
    public static Modifier I(float horizontal, float vertical, int defaults, Modifier modifier) {
        return paddingSymmetricDefaults(horizontal, vertical, defaults, modifier);
    }

    public static Modifier symmetricPadding(float horizontal, float vertical, int defaults, Modifier modifier) {
        return paddingSymmetricDefaults(horizontal, vertical, defaults, modifier);
    }

    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        return paddingSymmetric(modifier, horizontal, vertical);
    }

    /**
     * The modifier moves to the front of the argument list; the rest keep their order.
     */
    public static Modifier paddingOnly(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingEdges(modifier, start, top, end, bottom, defaults);
    }
}
