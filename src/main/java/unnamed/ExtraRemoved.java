/*
 * Immutable event carrying the ExtraAdded that began the drag, so the end can be paired with its
 * start.
 */
package unnamed;

/** The drag that the given ExtraAdded began has stopped. */
public final class ExtraRemoved implements IdentifiedItem {
    public final ExtraAdded start;

    public ExtraRemoved(ExtraAdded start) {
        this.start = start;
    }
}
