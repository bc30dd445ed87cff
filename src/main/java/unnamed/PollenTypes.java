/*
 * A value class. equals compares the three boxed levels one field at a time through
 * UiHelpers.safeEquals, hashCode combines them with Objects.hash, and toString prints them in the
 * same order.
 */
package unnamed;

/** The pollen level of each type (tree, grass, weed) in an air snapshot; null where none was given. */
public final class PollenTypes {
    public final Integer tree;
    public final Integer grass;
    public final Integer weed;

    public PollenTypes(Integer tree, Integer grass, Integer weed) {
        this.tree = tree;
        this.grass = grass;
        this.weed = weed;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(obj instanceof PollenTypes)) {
            return false;
        }
        PollenTypes other = (PollenTypes) obj;
        return UiHelpers.safeEquals(tree, other.tree) && UiHelpers.safeEquals(grass, other.grass) && UiHelpers.safeEquals(weed, other.weed);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls, so PollenTypes(null, null, null) hashes without throwing.
        return java.util.Objects.hash(tree, grass, weed);
    }

    @Override
    public String toString() {
        // For example, tree 3, no grass and weed 1 print as PollenTypes(tree=3, grass=null,
        // weed=1).
        return "PollenTypes(tree=" + tree + ", grass=" + grass + ", weed=" + weed + ")";
    }
}
