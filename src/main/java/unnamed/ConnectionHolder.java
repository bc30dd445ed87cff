/*
 * Keeps one ConfigOwner, fixed at construction since the field is final.
 */
package unnamed;

public final class ConnectionHolder {
    public final ConfigOwner delegate;

    public ConnectionHolder(ConfigOwner delegate) {
        this.delegate = delegate;
    }
}
