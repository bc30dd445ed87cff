/*
 * The handler path drains the dispatcher's queue and, when no frame callbacks wait, withdraws the
 * frame callback. The frame path withdraws the handler post, drains the queue, then runs the
 * waiting frame callbacks. Each path clears frameScheduled under dispatcher.lock when it retires
 * the frame callback.
 */
package unnamed;

import android.view.Choreographer;
import java.util.ArrayList;

/**
 * A ChoreographerDispatcher's drain, posted both to its handler and as a frame callback: whichever
 * comes first runs the queued runnables; the frame also runs the frame callbacks waiting for it.
 */
public final class FrameRunnable implements Runnable, Choreographer.FrameCallback {
    public final ChoreographerDispatcher dispatcher;

    public FrameRunnable(ChoreographerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        ChoreographerDispatcher.drainQueue(dispatcher);
        synchronized (dispatcher.lock) {
            // No frame work waits, so the frame callback posted with this drain is not needed.
            if (dispatcher.frameCallbacks.isEmpty()) {
                dispatcher.choreographer.removeFrameCallback(this);
                dispatcher.frameScheduled = false;
            }
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // Removing the pending handler post first keeps it from draining again after this frame.
        dispatcher.handler.removeCallbacks(this);
        ChoreographerDispatcher.drainQueue(dispatcher);
        ArrayList callbacks;
        synchronized (dispatcher.lock) {
            // The lists swap, so callbacks added while these run wait for the next frame.
            callbacks = dispatcher.frameCallbacks;
            dispatcher.frameCallbacks = dispatcher.pendingCallbacks;
            dispatcher.pendingCallbacks = callbacks;
            dispatcher.frameScheduled = false;
        }
        // Callbacks run outside the lock, so threads adding callbacks meanwhile are not blocked.
        for (Object callback : callbacks) {
            ((Choreographer.FrameCallback) callback).doFrame(frameTimeNanos);
        }
        // Clearing leaves this list empty for its next turn as pendingCallbacks.
        callbacks.clear();
    }
}
