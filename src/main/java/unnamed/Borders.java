/*
 * Builds a Layer with the given alpha, lets block adjust it at once, then appends it to the
 * modifier chain.
 */
package unnamed;

/** A node drawn in a layer of its own (alpha, whether it clips), set up by a block; the node tree stand-in keeps it and draws nothing. */
public abstract class Borders {
    public static Modifier graphicsLayer(Modifier modifier, float alpha, ValueTransform block) {
        Layer layer = new Layer(alpha);
        // The block runs before the layer joins the chain, so any clip or alpha it sets is already
        // in place; clip stays false unless the block sets it.
        block.transform(layer);
        return modifier.then(layer);
    }

    /** A layer's settings, as its block leaves them. */
    public static final class Layer implements Modifier.Element {
        public float alpha;
        public boolean clip;

        Layer(float alpha) {
            this.alpha = alpha;
        }
    }
}
