/*
 * Adds size, height and minimum-size modifiers to those of SizeModifier. Its own nested MinSize
 * shadows the inherited one, so elements from defaultMinSize$default are this class's type.
 * wrapContentSize always chains one shared element.
 */
package unnamed;

/** Size modifiers under the class name some screens use (see SizeModifier). */
public abstract class Sizing extends SizeModifier {
    public static Modifier size(Modifier modifier, float width, float height) {
        // Either value may be NaN to leave that axis unrequested.
        return modifier.then(new Size(width, height));
    }

    /** A height of at least min dp; bit 1 of defaults leaves no maximum (the only form called). */
    public static Modifier heightIn$default(float min, int defaults, Modifier modifier) {
        // The maximum is always NaN, so bit 1 changes nothing, and bit 0 drops the minimum.
        return heightIn(min, Float.NaN, defaults, modifier);
    }

    /** A minimum width and height in dp; bit 0 of defaults leaves the width free, bit 1 the height. */
    public static Modifier defaultMinSize$default(float minWidth, float minHeight, int defaults, Modifier modifier) {
        // Builds Sizing.MinSize, which never equals SizeModifier.MinSize from sizeRange.
        return modifier.then(new MinSize((defaults & 1) != 0 ? Float.NaN : minWidth, (defaults & 2) != 0 ? Float.NaN : minHeight));
    }

    /** The content measured at its own size, whatever its parent's minimum. */
    public static Modifier wrapContentSize(Modifier modifier) {
        return modifier.then(WrapContent.INSTANCE);
    }

    /** The modifier element of wrapContentSize. */
    public static final class WrapContent implements Modifier.Element {
        /**
         * Only this instance is made, so the default identity equality matches every
         * wrapContentSize element.
         */
        static final WrapContent INSTANCE = new WrapContent();
    }

    /** A modifier element asking for at least a width and height in dp (NaN: no minimum). */
    public static final class MinSize implements Modifier.Element {
        public final float width;
        public final float height;

        MinSize(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof MinSize && Float.compare(((MinSize) other).width, width) == 0
                    && Float.compare(((MinSize) other).height, height) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(width) * 31 + Float.hashCode(height);
        }
    }
}
