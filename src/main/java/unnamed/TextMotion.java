/*
 * Value type of an int level and an animated flag, with two shared constants: STATIC (level 2, not
 * animated) and ANIMATED (level 1, animated).
 */
package unnamed;

final public class TextMotion {
    public static final TextMotion STATIC;
    public static final TextMotion ANIMATED = new TextMotion(1, true);
    public final int level;
    public final boolean animated;

    static {
        STATIC = new TextMotion(2, false);
    }

    public TextMotion(int i, boolean z) {
        this.level = i;
        this.animated = z;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextMotion)) {
            return false;
        }
        TextMotion lighting = (TextMotion) other;
        if (this.level == lighting.level) {
            return this.animated == lighting.animated;
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.animated) + (Integer.hashCode(this.level) * 31);
    }

    public final String toString() {
        TextMotion lighting = STATIC;
        // Named by comparing with the constants by value, so a fresh TextMotion(1, true) prints
        // "TextMotion.Animated" and any other pair, such as (1, false), prints "Invalid".
        return equals(lighting) ? "TextMotion.Static" : equals(ANIMATED) ? "TextMotion.Animated" : "Invalid";
    }
}
