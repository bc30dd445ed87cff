/*
 * A frame type and length carried as two final ints and used as a FrameDecoder result. equals and
 * hashCode both use the two fields, and toString prints them in a data-class form.
 */
package unnamed;

/** A frame that passed its checks: its type byte and length. */
public final class Valid implements FrameDecoder {
    public final int type;
    public final int length;

    public Valid(int type, int length) {
        this.type = type;
        this.length = length;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Valid && type == ((Valid) obj).type && length == ((Valid) obj).length;
    }

    @Override
    public int hashCode() {
        // Example: type 1 and length 5 give 1 * 31 + 5 = 36.
        return type * 31 + length;
    }

    @Override
    public String toString() {
        return "Valid(type=" + type + ", length=" + length + ")";
    }
}
