/*
 * Routes camera lifecycle callbacks to one of three targets, chosen by kind. Kind 0 wraps a
 * BarcodeView and forwards each event to every dispatcher in its stateListeners list, and those
 * listeners may be dispatchers of any kind. Kind 1 wraps a ScanSession and reacts to close and
 * error. Any other kind wraps a ViewfinderView and handles only readiness.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.caldevik.app.R;

import java.util.ArrayList;

public final class CameraEventDispatcher {
    /**
     * Selects the branch in every handler: 0, 1 or anything else. target must have the matching
     * type, or the casts in the handlers fail.
     */
    public final int kind;
    public final Object target;

    public CameraEventDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // No-op handlers that nothing calls.
    private final void ignoreClosed() {
    }

    private final void ignoreError(Exception exc) {
    }

    private final void ignoreReady() {
    }

    private final void ignorePause() {
    }

    private final void ignoreResume() {
    }

    private final void ignoreStarted() {
    }

    private final void ignoreStopped() {
    }

    public void onCameraClosed() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ArrayList arrayList = ((BarcodeView) obj).stateListeners;
                // The size is read once, so a listener added during dispatch is not called in this
                // pass.
                int size = arrayList.size();
                int index = 0;
                while (index < size) {
                    Object listener = arrayList.get(index);
                    index++;
                    ((CameraEventDispatcher) listener).onCameraClosed();
                }
                return;
            case 1:
                ScanSession session = (ScanSession) obj;
                // The activity is finished only when the session asked for that; otherwise a
                // closed camera is ignored.
                if (session.finishWhenClosed) {
                    Log.d("f90", "Camera closed; finishing activity");
                    session.activity.finish();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void onCameraError(Exception exc) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ArrayList arrayList = ((BarcodeView) obj).stateListeners;
                int size = arrayList.size();
                int index = 0;
                while (index < size) {
                    Object listener = arrayList.get(index);
                    index++;
                    ((CameraEventDispatcher) listener).onCameraError(exc);
                }
                return;
            case 1:
                ScanSession session = (ScanSession) obj;
                // Every camera error, whatever its type, shows the same framework-bug message and
                // then exits through the session.
                session.showErrorAndExit(session.activity.getString(R.string.zxing_msg_camera_framework_bug));
                return;
            default:
                return;
        }
    }

    public void onCameraReady() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ArrayList arrayList = ((BarcodeView) obj).stateListeners;
                int size = arrayList.size();
                int index = 0;
                while (index < size) {
                    Object listener = arrayList.get(index);
                    index++;
                    ((CameraEventDispatcher) listener).onCameraReady();
                }
                return;
            case 1:
                // A ScanSession needs nothing when the camera becomes ready.
                return;
            default:
                ViewfinderView viewfinderView = (ViewfinderView) obj;
                PreviewLayout preview = viewfinderView.cameraPreview;
                // The framing rect and the preview size are replaced together, and only when both
                // are known, so the view never holds values from different previews. The view is
                // redrawn either way.
                if (preview != null) {
                    Rect framingRect = preview.getFramingRect();
                    Size2D previewSize = viewfinderView.cameraPreview.getPreviewSize();
                    if (framingRect != null && previewSize != null) {
                        viewfinderView.framingRect = framingRect;
                        viewfinderView.previewSize = previewSize;
                    }
                }
                viewfinderView.invalidate();
                return;
        }
    }

    public void onPause() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ArrayList arrayList = ((BarcodeView) obj).stateListeners;
                int size = arrayList.size();
                int index = 0;
                while (index < size) {
                    Object listener = arrayList.get(index);
                    index++;
                    ((CameraEventDispatcher) listener).onPause();
                }
                return;
            // Only kind 0 relays pause, by fanning it out to the listeners; other kinds ignore it.
            default:
                return;
        }
    }

    /**
     * Resume follows the same fan-out as pause, and only kind 0 acts on it.
     */
    public void onResume() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ArrayList arrayList = ((BarcodeView) obj).stateListeners;
                int size = arrayList.size();
                int index = 0;
                while (index < size) {
                    Object listener = arrayList.get(index);
                    index++;
                    ((CameraEventDispatcher) listener).onResume();
                }
                return;
            default:
                return;
        }
    }
}
