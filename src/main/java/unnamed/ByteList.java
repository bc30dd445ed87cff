/*
 * Indexed read-only byte access, implemented by ByteSequence over a whole array.
 */
package unnamed;

/** A read-only sequence of bytes read by index. */
public interface ByteList {
    byte byteAt(int index);

    int size();
}
