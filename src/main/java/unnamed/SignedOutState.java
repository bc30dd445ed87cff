/*
 * One shared stateless instance, so callers can compare against INSTANCE by identity.
 */
package unnamed;

/** The configure screen with no signed-in account: it asks to sign in in the app. */
public final class SignedOutState implements ConfigureScreenState {
    public static final SignedOutState INSTANCE = new SignedOutState();

    private SignedOutState() {
    }
}
