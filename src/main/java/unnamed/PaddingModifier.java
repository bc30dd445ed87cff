/*
 * Static helpers that append padding or alpha elements to a Modifier chain through then, plus
 * wrappers for composed modifiers. Every padding variant ends in either paddingEdges, which takes
 * four sides and a defaults bitmask, or paddingSymmetric, which mirrors the horizontal and
 * vertical values onto both sides. Many names are aliases that forward the same arguments, so
 * changing one of the core methods changes all of them.
 */
package unnamed;

/** Padding modifiers, in dp. The node tree stand-in keeps them on the node without measuring. */
public abstract class PaddingModifier {
    /** start, top, end and bottom padding; each bit of defaults (1 start, 2 top, 4 end, 8 bottom) leaves one at 0. */
    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        // Each bit test picks 0 or the given side. Example: defaults 5 (1|4) with sides 8, 4, 8, 4
        // yields Padding(0, 4, 0, 4).
        return modifier.then(new Padding((defaults & 1) != 0 ? 0F : start, (defaults & 2) != 0 ? 0F : top,
                (defaults & 4) != 0 ? 0F : end, (defaults & 8) != 0 ? 0F : bottom));
    }

    /** horizontal padding at both sides and vertical padding at top and bottom. */
    public static Modifier paddingDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        // Forwards all four sides and the mask to paddingEdges unchanged.
        return paddingEdges(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        // Mask 0 keeps every side as given.
        return paddingEdges(modifier, start, top, end, bottom, 0);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        // Padding takes start, top, end, bottom in that order, so horizontal fills start and end,
        // and vertical fills top and bottom.
        return modifier.then(new Padding(horizontal, vertical, horizontal, vertical));
    }

    /** As paddingSymmetric; bit 1 of defaults leaves the horizontal padding at 0, bit 2 the vertical one. */
    public static Modifier paddingSymmetricDefaults(float horizontal, float vertical, int defaults, Modifier modifier) {
        // Example: defaults 2 with (16, 8) keeps horizontal 16 and zeroes vertical, giving
        // Padding(16, 0, 16, 0). Note that the modifier comes last here.
        return paddingSymmetric(modifier, (defaults & 1) != 0 ? 0F : horizontal, (defaults & 2) != 0 ? 0F : vertical);
    }

    /**
     * Same argument order as paddingSymmetricDefaults, with the modifier last.
     */
    public static Modifier I(float horizontal, float vertical, int defaults, Modifier modifier) {
        return paddingSymmetricDefaults(horizontal, vertical, defaults, modifier);
    }

    /** all dp at every side. */
    public static Modifier G(Modifier modifier, float all) {
        // G(m, 12) appends Padding(12, 12, 12, 12).
        return paddingSymmetric(modifier, all, all);
    }

    /**
     * Same as paddingSymmetric; no defaults mask applies, as with H and symmetricPadding below.
     */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier H(Modifier modifier, float horizontal, float vertical) {
        return paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical) {
        return paddingSymmetric(modifier, horizontal, vertical);
    }

    /**
     * Forwards to paddingSymmetricDefaults; paddingOffset in turn forwards here.
     */
    public static Modifier paddingAxes(float horizontal, float vertical, int defaults, Modifier modifier) {
        return paddingSymmetricDefaults(horizontal, vertical, defaults, modifier);
    }

    /**
     * Forwards the full set of sides and the mask to paddingEdges, as K does.
     */
    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingEdges(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier K(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingEdges(modifier, start, top, end, bottom, defaults);
    }

    /** modifier followed by an element that factory (modifier, composer, changed) makes in the composition. */
    public static Modifier composed(Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        // The factory is stored in a ComposedModifier element rather than called here.
        return modifier.then(new ComposedModifier(factory));
    }

    /** The chain with its composed elements made in the composition (see ComposedModifiers). */
    public static Modifier withComposer(Composer composer, Modifier modifier) {
        // Delegates entirely to ComposedModifiers.materialize; the overload composed(Composer,
        // Modifier) does the same.
        return ComposedModifiers.materialize(composer, modifier);
    }

    /** A modifier element padding its node. */
    public static class Padding implements Modifier.Element {
        /**
         * Sides in dp, fixed at construction, in the same order as paddingEdges' parameters.
         */
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        /**
         * Package-private, so code outside the package gets padding only through the static
         * helpers.
         */
        Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public boolean equals(Object other) {
            // Only another Padding can be equal, and then all four sides must match with ==.
            if (!(other instanceof Padding)) {
                return false;
            }
            Padding that = (Padding) other;
            return that.start == start && that.top == top && that.end == end && that.bottom == bottom;
        }

        @Override
        public int hashCode() {
            // Folds the four side hashes with multiplier 31 in start, top, end, bottom order, so
            // equal paddings hash alike.
            return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
        }
    }

    /**
     * Another alias: it goes through paddingAxes and then paddingSymmetricDefaults, with the
     * modifier last.
     */
    public static Modifier paddingOffset(float horizontal, float vertical, int defaults, Modifier modifier) {
        return paddingAxes(horizontal, vertical, defaults, modifier);
    }

    /**
     * Same as withComposer; it differs from composed(Modifier, Function3) only in its argument
     * types.
     */
    public static Modifier composed(Composer composer, Modifier modifier) {
        return ComposedModifiers.materialize(composer, modifier);
    }

    /**
     * Six-argument padding overload, the same as paddingEdges.
     */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingEdges(modifier, start, top, end, bottom, defaults);
    }

    /**
     * Uniform padding through G, which mirrors all onto every side.
     */
    public static Modifier padding(Modifier modifier, float all) {
        return G(modifier, all);
    }

    /** Draws the node's content at alpha (0 transparent, 1 opaque). */
    public static Modifier alpha(Modifier modifier, float alpha) {
        // The alpha value is stored as given; nothing here clamps it to 0..1.
        return modifier.then(new Alpha(alpha));
    }

    /** A modifier element: the content's opacity. */
    public static final class Alpha implements Modifier.Element {
        public final float alpha;

        public Alpha(float alpha) {
            this.alpha = alpha;
        }

        @Override
        public boolean equals(Object other) {
            // Equal when the two alphas compare equal with ==; the hash comes from Float.hashCode.
            return other instanceof Alpha && ((Alpha) other).alpha == alpha;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(alpha);
        }
    }
}
