/*
 * Helpers that run suspend work and then release a shared resource, closing a channel or finishing
 * a broadcast result, even when the work throws.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

/**
 * All callers sharing one channel need one counter that starts at the number of sources; with
 * three sources, only the third finish takes it from 1 to 0.
 */
public suspend fun Array<out Flow<*>>.clearAtomic(index: Int, remaining: AtomicInteger, completion: SendChannel<Any?>): Unit {
        try {
            this[index].collect(IndexedForwarder(completion, index))
        } finally {
            // The last source to finish closes the shared channel.
            if (remaining.decrementAndGet() == 0) {
                completion.close(null)
            }
        }
    }

public suspend fun (suspend (Context, EpisodeId) -> Any?).clearBroadcastContext(context: Context, code: Int, pending: BroadcastReceiver.PendingResult): Unit {
            try {
                this(context, EpisodeId(code))
            } finally {
                // Running this in finally releases the broadcast even if the block throws or is
                // cancelled.
                pending.finish()
            }
        }
