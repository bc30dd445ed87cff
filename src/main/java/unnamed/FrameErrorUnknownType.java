/*
 * Value error holding the unrecognised type; two instances are equal when their types match, and
 * the hash is the type itself.
 */
package unnamed;

/** The frame's type byte is not one the app knows. */
public final class FrameErrorUnknownType implements FrameError {
    public final int type;

    public FrameErrorUnknownType(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FrameErrorUnknownType && type == ((FrameErrorUnknownType) obj).type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return "UnknownType(type=" + type + ")";
    }
}
