/*
 * A modifier node holding one mutable zIndex, 0 until set.
 */
package unnamed;

/** The node of a zIndex modifier: its layout node is drawn above siblings of a lower zIndex. */
public final class ZIndexNode extends ModifierNode {
    public float zIndex;
}
