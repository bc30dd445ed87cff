/*
 * Runnable that performs one of two background jobs on a FirebaseMessaging instance, chosen by
 * kind. Kind 0 calls g(0L) under the instance lock when both preceding checks pass and k is false.
 * Any other kind syncs the stored proxy_retention preference with the current f() value through a
 * service task, then calls e() when f() is true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public final class FirebaseTaskRunnable implements Runnable {
    public final int kind;
    public final FirebaseMessaging messaging;

    public FirebaseTaskRunnable(FirebaseMessaging firebaseMessaging, int i) {
        this.kind = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (this.kind) {
            case 0:
                if (firebaseMessaging.f.c() && firebaseMessaging.h(firebaseMessaging.d())) {
                    // k is checked while holding the instance's monitor, so the check and the
                    // g(0L) call form one step for any other code synchronized on the same
                    // instance.
                    synchronized (firebaseMessaging) {
                        if (!firebaseMessaging.k) {
                            firebaseMessaging.g(0L);
                        }
                    }

                }
                return;
            default:
                Context context = firebaseMessaging.b;
                HomeUiHelpers.initNotificationDelegation(context);
                ClientHolder clientHolder = firebaseMessaging.c;
                boolean f = firebaseMessaging.f();
                SharedPreferences sharedPreferences = MapUtil.getPreferences(context);
                // A request is sent only when the preference is missing or differs from f(), so an
                // unchanged value costs no service call.
                if (!sharedPreferences.contains("proxy_retention")
                        || sharedPreferences.getBoolean("proxy_retention", false) != f) {
                    Task task;
                    ServiceConnection2 serviceConnection2 = (ServiceConnection2) clientHolder.client;
                    if (serviceConnection2.metadata.getVersionCode() >= 241100000) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("proxy_retention", f);
                        TaskQueue3 queue = TaskQueue3.getInstance(serviceConnection2.context);
                        int i2;
                        // Each request takes a distinct id from the shared queue counter, which is
                        // incremented under the queue's lock.
                        synchronized (queue) {
                            i2 = queue.counter;
                            queue.counter = i2 + 1;
                        }
                        task = queue.enqueue(new TaskRequest(i2, 4, bundle, 0));
                    } else {
                        // Below the version-code threshold the task fails at once with
                        // SERVICE_NOT_AVAILABLE, and the same listeners still receive it.
                        task = LazyFunctionsKt.failedTask(new IOException("SERVICE_NOT_AVAILABLE"));
                    }
                    task.d(new TaskListener(1), new ProxyRetryListener(context, f));
                }
                if (firebaseMessaging.f()) {
                    firebaseMessaging.e();
                }
        }
    }
}
