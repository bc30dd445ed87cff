/*
 * Byte sequence over the part of an array that starts at offset and runs for length bytes. Indexes
 * are relative to the start of that slice.
 */
package unnamed;

public final class SlicedByteArray extends ByteSequence {
    public final int offset;
    public final int length;

    public SlicedByteArray(byte[] bytes, int offset, int length) {
        super(bytes);
        // The range is checked only here, once, at construction.
        ByteSequence.checkBounds(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override // unnamed.ByteSequence
    public final byte byteAt(int index) {
        int len = this.length;
        // index and len - index - 1 are both non-negative only when 0 <= index < len, and OR-ing
        // them tests both signs at once. With len 4, index 4 gives -1.
        if ((len - (index + 1) | index) >= 0) {
            return this.bytes[this.offset + index];
        }
        if (index >= 0) {
            throw new ArrayIndexOutOfBoundsException(FloatUtil.withInts(index, len, "Index > length: ", ", "));
        }
        throw new ArrayIndexOutOfBoundsException(FloatUtil.withInt(index, "Index < 0: "));
    }

    @Override
    public final byte unsafeByteAt(int index) {
        return this.bytes[this.offset + index];
    }

    @Override
    public final int offset() {
        return this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final void copyTo(int count, byte[] dest) {
        // Copies count bytes from the slice start into dest, beginning at position 0. The caller
        // must keep count within length and within dest.
        System.arraycopy(this.bytes, this.offset, dest, 0, count);
    }
}
