/*
 * Holds no state; label() always returns "unknown", and INSTANCE is a shared instance.
 */
package unnamed;

/** The pollutant status "unknown". */
public final class UnknownStatus implements ResolutionState {
    public static final UnknownStatus INSTANCE = new UnknownStatus();

    @Override
    public String label() {
        return "unknown";
    }
}
