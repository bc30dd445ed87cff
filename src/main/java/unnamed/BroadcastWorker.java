/*
 * Carries a stop-tracking broadcast's tracker, context, episode id and pending result into a
 * coroutine body. invoke ignores the scope and hands everything to
 * BroadcastWorkerKt.clearBroadcastContext, which runs the tracking work and then finishes the
 * pending result.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine a stop-tracking broadcast launches: it runs the tracker for the episode, then
 * finishes the broadcast's pending result.
 */
public final class BroadcastWorker implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EpisodeTracker tracker;
    public final Context context;
    public final int episodeId;
    public final BroadcastReceiver.PendingResult pendingResult;

    public BroadcastWorker(EpisodeTracker tracker, Context context, int episodeId, BroadcastReceiver.PendingResult pendingResult, Continuation completion) {
        this.tracker = tracker;
        this.context = context;
        this.episodeId = episodeId;
        this.pendingResult = pendingResult;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The result is returned unchanged, so a suspension marker from clearBroadcastContext
        // reaches the coroutine machinery.
        return BroadcastWorkerKt.clearBroadcastContext(tracker, context, episodeId, pendingResult, continuation);
    }
}
