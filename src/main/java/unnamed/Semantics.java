/*
 * apply passes its three arguments unchanged to the inherited semantics method and returns what it
 * returns.
 */
package unnamed;

/** Semantics modifiers under the class name some screens use (see PointerInput). */
public abstract class Semantics extends PointerInput {
    public static Modifier apply(Modifier modifier, boolean merge, ValueTransform block) {
        return semantics(modifier, merge, block);
    }
}
