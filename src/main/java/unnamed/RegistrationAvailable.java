/*
 * Only INSTANCE exists because the constructor is private, so identity comparison works; toString
 * returns the class name.
 */
package unnamed;

/** Push registration may run again: StateFlowUpdater's state once the repository's check passes. */
public final class RegistrationAvailable implements RetryState {
    public static final RegistrationAvailable INSTANCE = new RegistrationAvailable();

    private RegistrationAvailable() {
    }

    @Override
    public String toString() {
        return "RegistrationAvailable";
    }
}
