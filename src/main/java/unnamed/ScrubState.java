/*
 * An immutable value for a trend's scrub. Picking another sample builds a new copy that keeps the
 * count. Equality and the hash cover both fields, so two states compare by value.
 */
package unnamed;

import java.util.Objects;

/** Where a trend's scrub stands: the number of samples in its window and the picked sample (null: none, the latest shows). */
public final class ScrubState {
    public final int count;
    public final Integer index;

    public ScrubState(int count, Integer index) {
        this.count = count;
        this.index = index;
    }

    /** The same window with another picked sample. */
    public ScrubState withSelectedIndex(Integer index) {
        return new ScrubState(count, index);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScrubState && ((ScrubState) other).count == count && Objects.equals(((ScrubState) other).index, index);
    }

    @Override
    public int hashCode() {
        // A null index hashes to 0, so count 3 with no pick hashes to 93.
        return count * 31 + Objects.hashCode(index);
    }

    @Override
    public String toString() {
        return "ScrubState(count=" + count + ", index=" + index + ")";
    }
}
