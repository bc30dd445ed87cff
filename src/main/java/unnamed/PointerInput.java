/*
 * Every helper ends in semantics, which appends to the modifier, through then, a Semantics element
 * holding the merge flag and the block. The other entry points only fix merge or wrap the block,
 * and none of them handles pointer events itself. pointerInput(modifier, block) always passes
 * false for merge.
 */
package unnamed;

/** Semantics modifiers: what a node says of itself to accessibility (and the printed tree). */
public abstract class PointerInput {
    /** Adds block's semantics to the node; with merge, its children's semantics join them. */
    public static Modifier semantics(Modifier modifier, boolean merge, ValueTransform block) {
        return modifier.then(new Semantics(merge, block));
    }

    /** semantics under the name the forecast panel's slider calls it. */
    public static Modifier onTap(Modifier modifier, boolean merge, ValueTransform block) {
        return semantics(modifier, merge, block);
    }

    /** A semantics element: applying it runs its block on a receiver. */
    public static final class Semantics implements Modifier.Element {
        public final boolean merge;
        public final ValueTransform block;

        /**
         * The constructor is package-private, so only code in this package can create a Semantics.
         */
        Semantics(boolean merge, ValueTransform block) {
            this.merge = merge;
            this.block = block;
        }

        public void applyTo(SemanticsReceiver receiver) {
            // applyTo returns nothing, so the block's return value is dropped.
            block.transform(receiver);
        }
    }

    /** Semantics set by block; merged, the node speaks for its children. */
    public static Modifier mergedPointerInput(Modifier modifier, boolean merge, AuthProvider block) {
        return semantics(modifier, merge, block);
    }

    /** Semantics set by block alone: the node's children say nothing of their own. */
    public static Modifier clearAndSetSemantics(Modifier modifier, AuthProvider block) {
        // merge is always true here, and clearChildren is put before the caller's block runs. The
        // wrapper returns whatever block.transform returns.
        return semantics(modifier, true, receiver -> {
            ((SemanticsReceiver) receiver).put("clearChildren", true);
            return block.transform(receiver);
        });
    }

    public static Modifier pointerInput(Modifier modifier, AuthProvider block) {
        return semantics(modifier, false, block);
    }

    public static Modifier withSemantics(Modifier modifier, boolean merge, ValueTransform block) {
        return semantics(modifier, merge, block);
    }

    public static Modifier pointerInput(Modifier modifier, boolean merge, ValueTransform block) {
        return semantics(modifier, merge, block);
    }

    public static Modifier pointerTapHandler(Modifier modifier, boolean merge, ValueTransform block) {
        return semantics(modifier, merge, block);
    }
}
