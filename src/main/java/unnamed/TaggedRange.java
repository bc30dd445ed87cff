/*
 * Item spanning start to end, with a string tag and value equality over all four fields. The
 * constructor refuses a start greater than end, so 3 to 3 is accepted as an empty span while 5 to
 * 2 fails. The three-argument form takes the item last and fills the tag with "".
 */
package unnamed;

public final class TaggedRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public TaggedRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // Reports through Checks.requirementFailed instead of throwing directly here.
        if (!(start <= end)) {
            Checks.requirementFailed("Reversed range is not supported");
        }
    }

    public TaggedRange(int start, int end, Object item) {
        // Note the different argument order: start and end come first here, while the main
        // constructor takes item first.
        this(item, start, end, "");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaggedRange)) return false;
        TaggedRange other = (TaggedRange) o;
        if (!UiHelpers.safeEquals(this.item, other.item)) return false;
        if (this.start != other.start) return false;
        if (this.end != other.end) return false;
        return UiHelpers.safeEquals(this.tag, other.tag);
    }

    @Override
    public final int hashCode() {
        Object item = this.item;
        // tag is dereferenced without a null check, so the hash requires a non-null tag; a null
        // item adds 0.
        return this.tag.hashCode() + HashCombine.combine(this.end, HashCombine.combine(this.start, (item == null ? 0 : item.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The text form starts with "Range(", not the class name.
        StringBuilder sb = new StringBuilder("Range(item=").append(this.item).append(", start=").append(this.start).append(", end=").append(this.end).append(", tag=");
        return HashCombine.appendClosing(sb, this.tag, ')');
    }
}
