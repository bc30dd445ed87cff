/*
 * Wraps a source Iterable so that each item is mapped only when next() asks for it. Nothing is
 * stored, and every iterator() call starts a fresh pass over the source.
 */
package unnamed;

import java.util.Iterator;

/** A lazy sequence of the source's items passed through mapper (kind 1: each item once, in order). */
public final class TransformingSequence implements Iterable {
    public final int kind;
    public final ValueTransform mapper;
    public final Iterable source;

    public TransformingSequence(int kind, ValueTransform mapper, Iterable source) {
        this.kind = kind;
        this.mapper = mapper;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        Iterator items = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public Object next() {
                // The mapper runs once per next() call; hasNext never invokes it.
                return mapper.transform(items.next());
            }
        };
    }
}
