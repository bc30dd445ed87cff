/*
 * Pairs a group number with an optional data offset; equality and hash cover both. A null offset
 * hashes as 0, so group 2 with a null offset hashes to 62.
 */
package unnamed;

public final class ObjectLocation {
    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ObjectLocation)) return false;
        ObjectLocation other = (ObjectLocation) o;
        if (this.group != other.group) return false;
        return UiHelpers.safeEquals(this.dataOffset, other.dataOffset);
    }

    public final int hashCode() {
        int base = Integer.hashCode(this.group) * 31;
        Integer offset = this.dataOffset;
        return base + (offset == null ? 0 : offset.hashCode());
    }

    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
