/*
 * Failed outcome wrapping a FrameError; equality and hash delegate to the reason, so two failures
 * with equal reasons are equal.
 */
package unnamed;

/** A frame that failed its checks, and why. */
public final class FrameFailed implements FrameDecoder {
    public final FrameError reason;

    public FrameFailed(FrameError reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object obj) {
        // reason must be non-null, since equals and hashCode dereference it.
        return obj instanceof FrameFailed && reason.equals(((FrameFailed) obj).reason);
    }

    @Override
    public int hashCode() {
        return reason.hashCode();
    }

    @Override
    public String toString() {
        return "Failed(reason=" + reason + ")";
    }
}
