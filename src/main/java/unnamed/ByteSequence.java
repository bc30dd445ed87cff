/*
 * Wraps an entire byte array as a ByteList, with offset() returning 0 here and size the array
 * length. byteAt and unsafeByteAt both index the array directly, so an out-of-range index throws
 * ArrayIndexOutOfBoundsException from either. checkBounds is a static range check that callers run
 * before using a start..end range against a size.
 */
package unnamed;

/** An immutable sequence of bytes backed by a whole array; SlicedByteArray is a window into one. */
public class ByteSequence implements ByteList {
    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Checks that start..end is a range within size, and returns its length. */
    public static int checkBounds(int start, int end, int size) {
        int length = end - start;
        // One sign test covers every rule: a negative start, end, length or size minus end sets
        // the sign bit of the OR. E.g. start 2, end 5, size 4 gives size minus end of -1, so the
        // check fails and the throws below run.
        if ((start | end | length | (size - end)) >= 0) {
            return length;
        }
        // The throws run only after the fast test fails, and report the first broken rule in this
        // order.
        if (start < 0) {
            throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
        }
        if (end < start) {
            throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
        }
        throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    /** The byte at index without a bounds check of its own. */
    public byte unsafeByteAt(int index) {
        return this.bytes[index];
    }

    /** Where this sequence starts in bytes. */
    public int offset() {
        return 0;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    /** Copies the first count bytes into dest from its start. */
    public void copyTo(int count, byte[] dest) {
        // Copies from offset() rather than 0, so a sequence with another offset copies from its
        // own start; count must fit in both arrays or arraycopy throws.
        System.arraycopy(this.bytes, offset(), dest, 0, count);
    }
}
