package unnamed;

/** Clipping a node to its bounds. */
public abstract class ClipModifiers extends ShapeModifiers {
    /**
     * Clips to Rectangle, inherited from ShapeModifiers.
     */
    public static Modifier clip(Modifier modifier) {
        return clip(modifier, Rectangle);
    }
}
