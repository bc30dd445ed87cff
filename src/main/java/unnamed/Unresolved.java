/*
 * Singleton ResolutionState for the unresolved case, reporting the label "unresolved".
 */
package unnamed;

public final class Unresolved implements ResolutionState {
    public static final Unresolved INSTANCE = new Unresolved();

    @Override
    public final String label() {
        return "unresolved";
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Unresolved instance equals any other, so one created apart from INSTANCE still
        // matches. The fixed hash keeps hashing consistent with that.
        return this == obj || (obj instanceof Unresolved);
    }

    @Override
    public final int hashCode() {
        return -1670936869;
    }

    @Override
    public final String toString() {
        return "Unresolved";
    }
}
