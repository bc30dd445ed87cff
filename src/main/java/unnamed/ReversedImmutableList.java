/*
 * Presents forward back to front without copying it. get maps index i to size - 1 - i, so with
 * five items get(0) reads forward.get(4). Reversing again hands back forward itself instead of
 * stacking views.
 */
package unnamed;

/** An immutable list seen in reverse order. */
public final class ReversedImmutableList extends ImmutableListBase {
    public final ImmutableListBase forward;

    public ReversedImmutableList(ImmutableListBase forward) {
        super(1);
        this.forward = forward;
    }

    @Override
    public Object get(int index) {
        MapUtil.checkIndex(index, size());
        return forward.get(size() - 1 - index);
    }

    @Override
    public int size() {
        return forward.size();
    }

    @Override
    public ImmutableListBase reverseView() {
        return forward;
    }
}
