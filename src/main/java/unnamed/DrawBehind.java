/*
 * Wraps one draw block as a modifier element; drawBehind appends a new element to the given chain
 * through then and returns the resulting chain.
 */
package unnamed;

/** A modifier element that draws its block behind the node's content (the node tree stand-in keeps it and draws nothing). */
public final class DrawBehind implements Modifier.Element {
    public final ValueTransform block;

    DrawBehind(ValueTransform block) {
        this.block = block;
    }

    public static Modifier drawBehind(Modifier modifier, ValueTransform block) {
        return modifier.then(new DrawBehind(block));
    }
}
