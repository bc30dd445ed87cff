package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A coroutine dispatcher that queues runnables under one lock and runs them through a Handler and
 * a Choreographer.
 */
public final class ChoreographerDispatcher extends CoroutineDispatcher {
    public final Choreographer choreographer;
    public static final LazyValue lazyValue;
    public final Handler handler;
    public final Object lock;
    public final RunnableQueue queue;
    public ArrayList pendingCallbacks;
    public final FrameRunnable frameRunnable;
    public boolean scheduled;
    public ArrayList frameCallbacks;
    public boolean frameScheduled;
    public static final FrameFlag frameFlag;
    public final ChoreographerFrameClock frameClock;

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new RunnableQueue();
        this.frameCallbacks = new ArrayList();
        this.pendingCallbacks = new ArrayList();
        this.frameRunnable = new FrameRunnable(this);
        this.frameClock = new ChoreographerFrameClock(choreographer, this);
    }

    @Override
    public final void dispatch(final CoroutineContext context, final Runnable runnable) {
        synchronized (lock) {
            // The runnable is queued even when a drain is already scheduled, so no post is needed
            // in that case.
            queue.addLast(runnable);
            // Only the first dispatch after a drain posts work. frameRunnable goes both to the
            // handler and, unless one is already pending, to the frame callback.
            if (!scheduled) {
                scheduled = true;
                handler.post(frameRunnable);
                if (!frameScheduled) {
                    frameScheduled = true;
                    choreographer.postFrameCallback(frameRunnable);
                }
            }
        }
    }

    static {
        Initializer init = Initializer.DEFAULT;
        lazyValue = new LazyValue(init);
        frameFlag = new FrameFlag(0);
    }
    /**
     * Runs queued runnables in FIFO order until the queue is seen empty under the lock.
     */
    public static final void drainQueue(ChoreographerDispatcher choreographerDispatcher){
        boolean pending;
        do {
            Runnable runnable;
            while (true) {
                synchronized (choreographerDispatcher.lock) {
                    RunnableQueue queue = choreographerDispatcher.queue;
                    runnable = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
                }
                if (runnable == null) {
                    break;
                }
                // Runs outside the lock, so a runnable can dispatch more work and other threads
                // can enqueue meanwhile.
                runnable.run();
            }
            // Only clear the scheduled flag when nothing was queued meanwhile.
            synchronized (choreographerDispatcher.lock) {
                if (choreographerDispatcher.queue.isEmpty()) {
                    pending = false;
                    choreographerDispatcher.scheduled = false;
                } else {
                    pending = true;
                }
            }
        }while (pending);
    }

}
