/*
 * A stateless singleton ConfigureScreenState with no data, so screens match it by identity with
 * INSTANCE.
 */
package unnamed;

/** The configure screen when the account has no room to offer yet. */
public final class NoRoomsState implements ConfigureScreenState {
    public static final NoRoomsState INSTANCE = new NoRoomsState();

    private NoRoomsState() {
    }
}
