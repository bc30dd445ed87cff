/*
 * Static entry points over PaddingModifier's and ComposedModifiers' functions; several are
 * duplicates under other names and pass every argument straight through. offsetBy is the only
 * helper that adds an element of its own, an Offset appended to the chain with then. Offset
 * compares by value, so two offsets with the same x and y are equal and hash alike.
 */
package unnamed;

/** Padding modifiers under the name some screens give them (see PaddingModifier). */
public abstract class CameraUpdateFactory extends PaddingModifier {
    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingEdges(modifier, start, top, end, bottom, defaults);
    }

    /**
     * The argument order differs from the first overload: the modifier comes last, as
     * paddingSymmetricDefaults takes it.
     */
    public static Modifier paddingWithDefaults(float horizontal, float vertical, int defaults, Modifier modifier) {
        return paddingSymmetricDefaults(horizontal, vertical, defaults, modifier);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return padding(modifier, all);
    }

    public static Modifier applyComposed(Composer composer, Modifier modifier) {
        return ComposedModifiers.materialize(composer, modifier);
    }

    /** Moves the content by x and y dp; bit 0 of defaults leaves x at 0, bit 1 y. */
    public static Modifier offsetBy(float x, float y, int defaults, Modifier modifier) {
        // E.g. offsetBy(4, 8, 2, m) appends Offset(4, 0); with defaults 3 both become 0, and with
        // 0 both are kept.
        return modifier.then(new Offset((defaults & 1) != 0 ? 0.0F : x, (defaults & 2) != 0 ? 0.0F : y));
    }

    /** A modifier element of an offset in dp, kept on the node. */
    public static final class Offset implements Modifier.Element {
        public final float x;
        public final float y;

        Offset(float x, float y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public boolean equals(Object other) {
            // Float.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==, so
            // equals stays consistent with Float.hashCode.
            return other instanceof Offset && Float.compare(x, ((Offset) other).x) == 0 && Float.compare(y, ((Offset) other).y) == 0;
        }

        @Override
        public int hashCode() {
            // Multiplying x's hash by 31 makes swapped x and y usually hash differently.
            return Float.hashCode(x) * 31 + Float.hashCode(y);
        }
    }

    public static Modifier paddingLtrbDefault(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingEdges(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier applyDefaultBackgroundGroup(Composer composer, Modifier modifier) {
        return ComposedModifiers.materialize(composer, modifier);
    }
}
