/*
 * Key naming a situation by a non-null string id. Two keys are equal exactly when their ids are
 * equal, and hashCode uses the id's hash to match. toString gives Situation(id=...).
 */
package unnamed;

public final class SituationId implements SituationKey {
    public final String situationId;

    public SituationId(String situationId) {
        // Throws NullPointerException on a null id, so the hashCode below never sees null.
        situationId.getClass();
        this.situationId = situationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SituationId)) {
            return false;
        }
        if (Objects2.safeEquals(this.situationId, ((SituationId) other).situationId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.situationId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.buildString("Situation(id=", this.situationId, ")");
    }
}
