/*
 * Draws an empty Box from the modifier, passing the composer and changed mask straight through.
 */
package unnamed;

/** A block of the modifier's size and paint, with no content. */
public final class BlockView {
    private BlockView() {
    }

    public static void draw(Modifier modifier, Composer composer, int changed) {
        BoxLayout.Box(modifier, composer, changed);
    }
}
