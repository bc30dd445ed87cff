/*
 * Forwards drawing and equality helpers to DrawBehind, BoxLayout and UiHelpers without changing
 * their arguments. canvas first attaches the draw block to the modifier, then lays out a Box with
 * it.
 */
package unnamed;

/** Drawing behind a node under the class name some screens call it by (see DrawBehind). */
public abstract class AirUtil {
    public static Modifier drawBehind(Modifier modifier, ValueTransform block) {
        return DrawBehind.drawBehind(modifier, block);
    }

    /** A canvas: a box over modifier on which block draws. */
    public static void canvas(Modifier modifier, ValueTransform block, Composer composer, int changed) {
        BoxLayout.Box(drawBehind(modifier, block), composer, changed);
    }

    public static boolean areEqual(Object first, Object second) {
        return UiHelpers.areEqual(first, second);
    }
}
