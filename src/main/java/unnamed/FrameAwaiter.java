/*
 * Mutable pair of a frame callback and the deferred it completes; both fields are public and may
 * be replaced after construction.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/** One waiter for the next frame: the callback run with the frame's time, and where its result (or failure) goes. */
public final class FrameAwaiter {
    public ValueTransform callback;
    public CompletableDeferred target;

    public FrameAwaiter(ValueTransform callback, CompletableDeferred target) {
        this.callback = callback;
        this.target = target;
    }
}
