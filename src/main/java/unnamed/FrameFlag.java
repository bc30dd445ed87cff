/*
 * Per-thread ChoreographerDispatcher: the first get on each thread builds one from that thread's
 * Choreographer and a Handler on its Looper. Later gets on that thread reuse it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

/** Each thread's ChoreographerDispatcher, made on first use from the thread's looper. */
public final class FrameFlag extends ThreadLocal<ChoreographerDispatcher> {
    public final int kind;

    public FrameFlag(int kind) {
        this.kind = kind;
    }

    @Override
    protected ChoreographerDispatcher initialValue() {
        Looper looper = Looper.myLooper();
        // Threads without a Looper fail here on their first get.
        if (looper == null) {
            throw new IllegalStateException("no Looper on this thread");
        }
        return new ChoreographerDispatcher(Choreographer.getInstance(), new Handler(looper));
    }
}
