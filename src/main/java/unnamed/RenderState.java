/*
 * Mutable holder whose fields start at Java defaults, alpha 0 and not visible.
 */
package unnamed;

/** The render state that a node's modifier nodes build up for it: its alpha and whether it shows. */
public final class RenderState {
    public float alpha;
    public boolean visible;
}
