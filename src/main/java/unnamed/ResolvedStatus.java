/*
 * Stateless singleton; callers use INSTANCE, and label always returns the same literal.
 */
package unnamed;

/** The pollutant status "resolved". */
public final class ResolvedStatus implements ResolutionState {
    public static final ResolvedStatus INSTANCE = new ResolvedStatus();

    @Override
    public String label() {
        return "resolved";
    }
}
