/*
 * Forwards a stored boolean to one of three targets chosen by type: a state notifier's listener
 * (0), a camera controller's listener (1), or, for any other type, the active flag of a capture
 * receiver controller held in a value box.
 */
package unnamed;

import android.os.Handler;

public final class CallbackRunnable2 implements Runnable {
    public final int type;
    public final Object target;
    public final boolean flag;

    public CallbackRunnable2(int i, Object obj, boolean z) {
        this.type = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        int n = this.type;
        boolean z = this.flag;
        Object obj = this.target;
        switch (n) {
            case 0:
                ((StateNotifier) obj).listener.onStateChanged(z);
                return;
            case 1:
                ((CameraController) obj).listener.onStateChanged(z);
                return;
            default:
                // The flag is stored first. Only a registered receiver then has every pending
                // handler callback and message cleared, and only an active one gets its callback
                // re-posted to run after 300000 ms, which is five minutes.
                ValueBox box = (ValueBox) obj;
                CaptureReceiverController captureReceiverController = (CaptureReceiverController) box.value;
                captureReceiverController.active = z;

                if (captureReceiverController.receiverRegistered) {
                    Handler handler = captureReceiverController.handler;
                    handler.removeCallbacksAndMessages(null);
                    if (captureReceiverController.active) {
                        handler.postDelayed(captureReceiverController.callback, 300000L);
                        return;
                    }
                }
                return;
        }
    }
}
