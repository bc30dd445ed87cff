/*
 * Handles the stop-episode-tracking broadcast. It needs a positive episode id and a live tracker,
 * then uses goAsync to keep the broadcast open and hands the work to a BroadcastWorker coroutine
 * on the main thread.
 */
package com.caldevik.app.features.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import unnamed.BroadcastWorker;
import unnamed.EpisodeTracker;
import unnamed.EpisodeTrackingBridge;
import unnamed.UiHelpers;

public final class EpisodeTrackingActionReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (UiHelpers.safeEquals(intent.getAction(), "com.caldevik.app.action.STOP_EPISODE_TRACKING")) {
            // A missing extra reads as 0, and any id of 0 or below becomes null, so such a
            // broadcast does nothing.
            int intExtra = intent.getIntExtra("episode_id", 0);
            Number number = intExtra;
            if (intExtra <= 0) {
                number = null;
            }
            if (number != null) {
                int episodeId = number.intValue();
                // The tracker comes from a shared static field, and the broadcast is dropped when
                // no tracker is active.
                EpisodeTracker tracker = EpisodeTrackingBridge.activeTracker;
                if (tracker != null) {
                    // goAsync lets the broadcast outlive onReceive, and the pending result goes to
                    // the worker along with the tracker and episode id.
                    BroadcastReceiver.PendingResult pendingResult = goAsync();
                    Context applicationContext = context.getApplicationContext();
                    CompletableJob job = JobKt.Job(null);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // A fresh Job gives the coroutine its own scope, which runs on the immediate
                    // variant of the main dispatcher.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain().getImmediate())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new BroadcastWorker(tracker, applicationContext, episodeId, pendingResult, null));
                }
            }
        }
    }
}
