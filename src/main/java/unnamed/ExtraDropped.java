/*
 * Immutable event carrying the ExtraAdded that began the drag, so the end can be paired with its
 * start.
 */
package unnamed;

/** The drag that the given ExtraAdded began has been cancelled. */
public final class ExtraDropped implements IdentifiedItem {
    public final ExtraAdded start;

    public ExtraDropped(ExtraAdded start) {
        this.start = start;
    }
}
