/*
 * Walks the bytes of a ByteList (kind 0) or a ByteSequence (kind 1) and boxes each one as a Byte.
 * The constructor picks the kind and reads the source's size once. next() then returns
 * byteAt(index) and advances index while index is below that size, and past the end it calls
 * Logger2.throwNoSuchElement. remove() is unsupported for both kinds.
 */
package unnamed;

import java.util.Iterator;

public final class ByteIterator implements Iterator {
    public final int kind;
    public final Object source;
    public int index;
    /**
     * Fixed at construction, so bytes added to or removed from the source afterwards do not change
     * where iteration stops.
     */
    public final int size;

    public ByteIterator(ByteSequence byteSequence) {
        this.kind = 1;
        this.source = byteSequence;
        this.index = 0;
        this.size = byteSequence.size();
    }

    @Override
    public final boolean hasNext() {
        // Both kinds test the same bound, so the switch only mirrors the one in next().
        switch (this.kind) {
            case 0:
                return this.index < this.size;
            default:
                return this.index < this.size;
        }
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        Object obj = this.source;
        int i = this.size;
        switch (kind) {
            case 0: {
                int i2 = this.index;
                if (i2 < i) {
                    this.index = i2 + 1;
                    return Byte.valueOf(((ByteList) obj).byteAt(i2));
                }
                Logger2.throwNoSuchElement();
                return null;
            }
            default: {
                int i3 = this.index;
                if (i3 < i) {
                    this.index = i3 + 1;
                    return Byte.valueOf(((ByteSequence) obj).byteAt(i3));
                }
                Logger2.throwNoSuchElement();
                return null;
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ByteIterator(ByteList byteList) {
        this.kind = 0;
        this.source = byteList;
        this.index = 0;
        this.size = byteList.size();
    }
}
