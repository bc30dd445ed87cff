/*
 * Immutable value pairing a non-null action type with a checked flag, usable as both an
 * ActionMatch and an EntryLoadState; equality, hashing and text all come from those two fields.
 */
package unnamed;

public final class AmbiguousResult implements ActionMatch, EntryLoadState {
    public final String actionType;
    public final boolean checked;

    public AmbiguousResult(String str, boolean z) {
        // Throws NullPointerException for a null action type, so equals and hashCode can rely on
        // it.
        str.getClass();
        this.actionType = str;
        this.checked = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AmbiguousResult) && UiHelpers.safeEquals(this.actionType, ((AmbiguousResult) obj).actionType) && this.checked == ((AmbiguousResult) obj).checked;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.checked) + (this.actionType.hashCode() * 31);
    }

    public final String toString() {
        return "Ambiguous(actionType=" + this.actionType + ", checked=" + this.checked + ")";
    }
}
