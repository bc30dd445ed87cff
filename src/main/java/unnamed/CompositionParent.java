/*
 * Gives hosted compositions their starting locals, and schedules frame-end callbacks by posting
 * them to a Handler on the main looper; the returned handle removes the post.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.DisposableHandle;

/**
 * The parent of the compositions a Renderer hosts: the composition locals they start with, and
 * frame-end callbacks, run on the main looper after the current frame's work.
 */
public final class CompositionParent implements FrameScheduler {
    public final Map<Object, Object> locals;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CompositionParent(Map<Object, Object> locals) {
        this.locals = locals;
    }

    @Override
    public DisposableHandle scheduleFrameEndCallback(Function0 callback) {
        // One Runnable is kept so that removeCallbacks gets the same object that was posted.
        Runnable run = callback::invoke;
        handler.post(run);
        // Disposing after the callback has run does nothing, while disposing before it runs
        // removes it, so it never runs.
        return () -> handler.removeCallbacks(run);
    }
}
