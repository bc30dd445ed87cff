/*
 * Keeps the ConnectRequest so that each end can be matched with the start it closes.
 */
package unnamed;

/** The hover that the given ConnectRequest began has ended. */
public final class ReconnectRequest implements IdentifiedItem {
    public final ConnectRequest start;

    public ReconnectRequest(ConnectRequest start) {
        this.start = start;
    }
}
