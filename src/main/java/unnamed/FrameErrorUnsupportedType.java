/*
 * Stateless singleton reached through INSTANCE; the private constructor keeps it unique, so
 * inherited identity equality suffices.
 */
package unnamed;

/** The frame's type is known but not supported. */
public final class FrameErrorUnsupportedType implements FrameError {
    public static final FrameErrorUnsupportedType INSTANCE = new FrameErrorUnsupportedType();

    private FrameErrorUnsupportedType() {
    }

    @Override
    public String toString() {
        return "UnsupportedType";
    }
}
