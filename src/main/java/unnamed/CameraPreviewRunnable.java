/*
 * Requests one preview frame for a ResultHolder in two hops. With action 0, the instance checks
 * that the CameraInstance is open and posts a copy with action 1 to its camera thread. On that
 * thread, the copy hands the holder to the session's shared PreviewFrameCallback and registers it
 * as a one-shot callback.
 */
package unnamed;

import android.hardware.Camera;
import android.util.Log;

public final class CameraPreviewRunnable implements Runnable {
    // 0 posts the request to the camera thread, any other value sets the one-shot preview callback.
    public final int action;
    public final ResultHolder callback;
    public final CameraInstance controller;

    public CameraPreviewRunnable(CameraInstance controller, ResultHolder callback, int action) {
        this.action = action;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int i = this.action;
        ResultHolder drawResult = this.callback;
        CameraInstance cameraController = this.controller;
        switch (i) {
            case 0:
                // A closed controller only logs; nothing is posted and the holder is never
                // attached.
                if (!cameraController.open) {
                    Log.d("d80", "Camera is closed, not requesting preview");
                    break;
                }
                cameraController.cameraThread.post(new CameraPreviewRunnable(cameraController, drawResult, 1));
                break;
            default:
                CameraSession cameraDevice = cameraController.session;
                Camera camera = cameraDevice.camera;
                // With no camera or no active preview, the request is dropped silently on the
                // camera thread.
                if (camera == null || !cameraDevice.previewing) {
                    break;
                }
                PreviewFrameCallback previewCallback = cameraDevice.previewCallback;
                // The holder is set before registration. A one-shot callback fires for the next
                // frame only, so each frame needs a new request.
                previewCallback.callback = drawResult;
                camera.setOneShotPreviewCallback(previewCallback);
                break;
        }
    }
}
