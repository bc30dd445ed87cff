/*
 * Runs one of two TrackingManager calls as a coroutine body, chosen by kind and fed the two
 * captured values. invoke passes its continuation straight to that call and returns whatever the
 * call returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A suspending task launched on a scope, chosen by kind, with its two captured values: 27 applies
 * a pushed tracking frame, 28 re-resolves the tracked subscription with a new push token.
 */
public final class BleSuspendTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public BleSuspendTask(Object first, Object second, Continuation completion, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        switch (kind) {
            case 27:
                // first must be a TrackingManager and second an ExportRequest; anything else
                // throws ClassCastException at these casts.
                return ((TrackingManager) first).refreshTracking((ExportRequest) second, continuation);
            case 28:
                // Kind 28 takes second as a String.
                return ((TrackingManager) first).fetchRecord((String) second, continuation);
            default:
                // Any kind other than 27 or 28 fails only when the task runs, not when it is
                // built.
                throw new IllegalStateException("Unknown task kind " + kind);
        }
    }
}
