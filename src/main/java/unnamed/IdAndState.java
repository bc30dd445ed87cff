/*
 * Mutable pair of a string id and an int state, with value equality and a string form that prints
 * the state by name.
 */
package unnamed;

public final class IdAndState {
    public String id;
    public int state;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IdAndState)) return false;
        IdAndState that = (IdAndState) other;
        if (!UiHelpers.safeEquals(this.id, that.id)) return false;
        if (this.state != that.state) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // id must be non-null here or hashCode throws. Both fields are mutable, so changing them
        // after the object is placed in a hash-based collection changes its hash.
        int hash = this.id.hashCode();

        hash = hash * 31;
        hash += StringBuilders.hashInt(this.state);
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IdAndState(id=");
        sb.append(this.id);
        sb.append(", state=");
        sb.append(HashBuilder.stateName(this.state));
        sb.append(")");
        return sb.toString();
    }
}
