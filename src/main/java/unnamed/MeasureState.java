/*
 * Holds the chain-end node's flags and the inner coordinator it links to; both are set from
 * outside.
 */
package unnamed;

/** The modifier node at the end of a layout node's chain: it leads back to the node's inner coordinator. */
public final class MeasureState extends ModifierNode {
    public int flags;
    public PlaceableCoordinator coordinator;
}
