package unnamed;

/** An element has gained focus; the matching DisconnectedEvent ends it. */
public final class ConnectedEvent implements IdentifiedItem {
}
