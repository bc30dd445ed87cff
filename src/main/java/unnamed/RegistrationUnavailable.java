/*
 * Only INSTANCE exists because the constructor is private, so callers may compare with ==;
 * toString returns the class name as text.
 */
package unnamed;

/** Push registration can't run: StateFlowUpdater's state while the repository's check fails or it runs on live data. */
public final class RegistrationUnavailable implements RetryState {
    public static final RegistrationUnavailable INSTANCE = new RegistrationUnavailable();

    private RegistrationUnavailable() {
    }

    @Override
    public String toString() {
        return "RegistrationUnavailable";
    }
}
