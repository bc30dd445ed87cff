/*
 * Adds a press handler to a modifier chain by appending a Pressable element through then.
 */
package unnamed;

/** A pressable modifier: the renderer hands onPress true when the node is pressed and false when released (the node tree stand-in delivers clicks only). */
public abstract class CompositionLocalHelpers {
    public static Modifier R(Modifier modifier, ValueTransform onPress) {
        return modifier.then(new Pressable(onPress));
    }

    /**
     * This element only carries the handler, for code that walks the modifier chain.
     */
    public static final class Pressable implements Modifier.Element {
        public final ValueTransform onPress;

        Pressable(ValueTransform onPress) {
            this.onPress = onPress;
        }
    }
}
