/*
 * Status whose label is always "improving"; INSTANCE is shared.
 */
package unnamed;

/** The pollutant status "improving". */
public final class ImprovingStatus implements ResolutionState {
    public static final ImprovingStatus INSTANCE = new ImprovingStatus();

    @Override
    public String label() {
        return "improving";
    }
}
