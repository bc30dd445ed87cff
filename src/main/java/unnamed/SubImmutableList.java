/*
 * A window onto another ImmutableListBase without copying. Indexes are checked against length
 * here, then shifted by offset into the backing list.
 */
package unnamed;

/** A view of length elements of an immutable list, from offset. */
public final class SubImmutableList extends ImmutableListBase {
    public final ImmutableListBase list;
    public final int offset;
    public final int length;

    public SubImmutableList(ImmutableListBase list, int offset, int length) {
        super(1);
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        MapUtil.checkIndex(index, length);
        // Example: with offset 3 and length 4, get(2) reads list.get(5), while get(4) is outside
        // the length 4 that checkIndex checks against.
        return list.get(offset + index);
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        MapUtil.checkRange(fromIndex, toIndex, length);
        // Slicing is passed to the backing list, so a sublist of a sublist never chains views.
        // Example: with offset 3, subList(1, 3) asks list for 4 to 6.
        return list.subList(offset + fromIndex, offset + toIndex);
    }
}
