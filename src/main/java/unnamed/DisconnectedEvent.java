/*
 * Holds the ConnectedEvent it ends in a public final field set once at construction.
 */
package unnamed;

/** The focus that the given ConnectedEvent began has been lost. */
public final class DisconnectedEvent implements IdentifiedItem {
    public final ConnectedEvent start;

    public DisconnectedEvent(ConnectedEvent start) {
        this.start = start;
    }
}
