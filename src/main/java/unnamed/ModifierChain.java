package unnamed;

/** Modifier builders under the class name many screens use (see ModifierUtils). */
public abstract class ModifierChain {
    /** Horizontal and vertical padding; bit 1 of defaults leaves the horizontal at 0, bit 2 the vertical. */
    public static Modifier paddingWithDefaults(float horizontal, float vertical, int defaults, Modifier modifier) {
        return ModifierUtils.padding(horizontal, vertical, defaults, modifier);
    }
}
