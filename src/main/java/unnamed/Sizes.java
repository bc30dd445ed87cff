/*
 * Adds squareSize, which gives the same dp on both axes through the inherited size. Everything
 * else is inherited.
 */
package unnamed;

/** Size modifiers under the class name some screens call them by (see SizeModifier and Sizing). */
public abstract class Sizes extends Sizing {
    public static Modifier squareSize(Modifier modifier, float size) {
        return size(modifier, size);
    }
}
