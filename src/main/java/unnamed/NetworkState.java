/*
 * An immutable snapshot of three network flags: the constructor sets them once and callers read
 * them through public final fields.
 */
package unnamed;

/** What the device's network is like now. */
public final class NetworkState {
    public final boolean connected;
    public final boolean metered;
    public final boolean roaming;

    public NetworkState(boolean connected, boolean metered, boolean roaming) {
        this.connected = connected;
        this.metered = metered;
        this.roaming = roaming;
    }
}
