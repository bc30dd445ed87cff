/*
 * Abstract byte payload: subclasses supply the full bytes through getBytes, while header is fixed
 * at construction.
 */
package unnamed;

/**
 * A payload of bytes; its header is the leading part of them.
 */
public abstract class PayloadBase {
    public final byte[] header;

    public PayloadBase(byte[] header) {
        this.header = header;
    }

    public abstract byte[] getBytes();
}
