/*
 * Stateless singleton reached through INSTANCE; the private constructor keeps it unique, so
 * identity equality is enough.
 */
package unnamed;

/** The frame's checksum byte does not match. */
public final class FrameErrorBadChecksum implements FrameError {
    public static final FrameErrorBadChecksum INSTANCE = new FrameErrorBadChecksum();

    private FrameErrorBadChecksum() {
    }

    @Override
    public String toString() {
        return "BadChecksum";
    }
}
