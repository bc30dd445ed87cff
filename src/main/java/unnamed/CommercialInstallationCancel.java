/*
 * Event that carries one installation id. Equality, hash and text all depend only on that id, so
 * two cancels with the same id are equal and hash alike.
 */
package unnamed;

public final class CommercialInstallationCancel extends Event {
    public final int id;

    public CommercialInstallationCancel(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommercialInstallationCancel)) {
            return false;
        } else {
            CommercialInstallationCancel cancel = (CommercialInstallationCancel)other;
            // Only the id is compared; the subtype check above keeps other Event kinds unequal.
            return this.id == cancel.id;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return HashCombine.format(this.id, "CommercialInstallationCancel(id=", ")");
    }
}
