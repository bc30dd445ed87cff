/*
 * Coroutine body that runs the notification permission controller's retryWithBackoff once within
 * the given continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched when Firebase hands the app a new token: runs one registration cycle of the
 * notification permission controller, so the new token reaches /v1/mobile/push-tokens.
 */
public final class PushTokenRefreshTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NotificationPermissionController controller;

    public PushTokenRefreshTask(NotificationPermissionController controller, Continuation completion) {
        this.controller = controller;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Returns the suspend call's result as is, so a suspension marker passes straight back to
        // the coroutine machinery.
        return controller.retryWithBackoff(continuation);
    }
}
