package unnamed;

/** A pointer has begun hovering over an element; the matching ReconnectRequest ends it. */
public final class ConnectRequest implements IdentifiedItem {
}
