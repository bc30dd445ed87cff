/*
 * Forwards horizontal and vertical padding straight to PaddingModifier.paddingSymmetric, keeping
 * the same argument order.
 */
package unnamed;

/** Padding by its horizontal and vertical dp. */
public abstract class ModifierOps {
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return PaddingModifier.paddingSymmetric(modifier, horizontal, vertical);
    }
}
