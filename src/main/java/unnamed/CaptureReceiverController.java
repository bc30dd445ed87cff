/*
 * Holds a barcode capture activity, its scan callback, a Handler and a ScanReceiver bound to this
 * controller, and releases them through unregister.
 */
package unnamed;

import android.os.Handler;

import com.journeyapps.barcodescanner.CaptureActivity;

public final class CaptureReceiverController {
    public final CaptureActivity activity;
    public final ScanCallback callback;
    public final Handler handler;
    public final ScanReceiver receiver;
    public boolean receiverRegistered;
    public boolean active;

    public CaptureReceiverController(CaptureActivity captureActivity, ScanCallback scanCallback) {
        this.receiverRegistered = false;
        this.activity = captureActivity;
        this.callback = scanCallback;
        this.receiver = new ScanReceiver(1, this);
        // The no-argument Handler binds to the constructing thread's Looper, so construction must
        // happen on a thread that has one.
        this.handler = new Handler();
    }

    public final void unregister() {
        // Pending posts are cleared even when no receiver was registered.
        this.handler.removeCallbacksAndMessages(null);
        // The flag keeps a second call from unregistering again, which Android rejects with
        // IllegalArgumentException.
        if (this.receiverRegistered) {
            this.activity.unregisterReceiver(this.receiver);
            this.receiverRegistered = false;
        }
    }
}
