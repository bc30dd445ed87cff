/*
 * An immutable pair of packed color longs, one for the selection handle and one for the selection
 * background, with value equality and a readable toString.
 */
package unnamed;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionColors)) {
            return false;
        }
        SelectionColors that = (SelectionColors) other;
        long otherHandleColor = that.handleColor;
        // Colors are compared with ColorUtil.same rather than ==, one field at a time, and the
        // first mismatch returns false.
        if (!ColorUtil.same(this.handleColor, otherHandleColor)) {
            return false;
        }
        if (!ColorUtil.same(backgroundColor, that.backgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = ColorUtil.HASH_SEED;
        // The hash is 31 times the handle hash plus the background hash, so field order matters:
        // swapping the two colors usually changes the hash.
        int result = Long.hashCode(handleColor) * 31;
        return Long.hashCode(backgroundColor) + result;
    }

    @Override
    public final String toString() {
        // toString labels the fields selectionHandleColor and selectionBackgroundColor rather than
        // using the field names.
        StringBuilder builder = new StringBuilder("SelectionColors(selectionHandleColor=");
        StringBuilders.appendColor(handleColor, builder, ", selectionBackgroundColor=");
        return builder.append((Object) ColorUtil.describe(backgroundColor)).append(')').toString();
    }
}
