/*
 * Value holding a required id and label plus an optional detail, with equality and hashing over
 * all three.
 */
package unnamed;

public final class SituationAction {

    public final String id;

    public final String label;

    public final String detail;

    public SituationAction(String id, String label, String detail) {
        // getClass rejects a null id or label with NullPointerException; detail is left unchecked
        // and may be null.
        id.getClass();
        label.getClass();
        this.id = id;
        this.label = label;
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SituationAction)) {
            return false;
        }
        SituationAction situationAction = (SituationAction) obj;
        if (!UiHelpers.safeEquals(this.id, situationAction.id) ||
                !UiHelpers.safeEquals(this.label, situationAction.label) ||
                !UiHelpers.safeEquals(this.detail, situationAction.detail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // id's hash times 31 is combined with label by HashBuilder.combineString, then a null
        // detail adds 0.
        int hash = HashBuilder.combineString(this.id.hashCode() * 31, 31, this.label);
        String str = this.detail;
        return hash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        String str = this.id;
        String str2 = this.label;
        // Prints under the name SituationActionModel rather than SituationAction.
        return KeyedRowHelper.finish(StringBuilders.builderOf("SituationActionModel(id=", str, ", label=", str2, ", detail="),
                this.detail, ")");
    }
}
