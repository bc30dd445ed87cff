/*
 * Routes Handler messages for one BarcodeView, whose fields are the shared state. Decoder messages
 * pass a successful ScanResult, with a beep, to a presenter's handler and copy possible result
 * points into the viewfinder. Camera messages turn a ready preview size into surface, framing and
 * preview-framing rectangles, and pass errors and closures to the view's CameraHandle. The return
 * value tells the Handler whether the message was consumed.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.caldevik.app.R;

import java.util.Iterator;
import java.util.List;

// Mode 0 handles decoder results; any other mode handles camera state messages.
public final class BarcodeMessageHandler implements Handler.Callback {
   public final int mode;
   public final BarcodeView view;

   public BarcodeMessageHandler(BarcodeView view, int mode) {
      this.mode = mode;
      this.view = view;
   }

   @Override
   public final boolean handleMessage(Message message) {
      switch (this.mode) {
         case 0:
            BarcodeView decodeView = this.view;
            int what = message.what;
            boolean handled = true;
            if (what == R.id.zxing_decode_succeeded) {
               ScanResult scanResult = (ScanResult) message.obj;
               if (scanResult != null) {
                  PollSource callback = decodeView.H;
                  if (callback != null) {
                     // With G at 1 the message is consumed but never reaches the presenter, so
                     // results arriving in that state are dropped.
                     if (decodeView.G == 1) {
                        return handled;
                     } else {
                        ScannerPresenter presenter = (ScannerPresenter) callback.first;
                        ((ScannerHost) presenter.host).decoratedView.f.i();
                        // Checking enabled and playing under the lock's monitor keeps another
                        // holder of that lock from changing enabled between the check and the
                        // play.
                        ScannerLock beepLock = ((ScannerHost) presenter.host).beepLock;
                        synchronized (beepLock) {
                           if (beepLock.enabled) {
                              beepLock.play();
                           }
                        }

                        ((ScannerHost) presenter.host).handler.post(new DispatchRunnable(2, presenter, scanResult));
                        // With G at 2 only one result is delivered: G becomes 1 and H is cleared
                        // before k() runs, so success messages seen in that state are consumed
                        // without effect.
                        if (decodeView.G == 2) {
                           decodeView.G = 1;
                           decodeView.H = null;
                           decodeView.k();
                        }
                     }
                  }
               }
            } else if (what != R.id.zxing_decode_failed) {
               if (what == R.id.zxing_possible_result_points) {
                  List points = (List) message.obj;
                  PollSource pointCallback = decodeView.H;
                  if (pointCallback != null) {
                     if (decodeView.G == 1) {
                        return handled;
                     }

                     Iterator iterator = points.iterator();

                     while (iterator.hasNext()) {
                        Object item = iterator.next();
                        ResultPoint point = (ResultPoint) item;
                        ViewfinderView viewfinder = ((DecoratedBarcodeView) pointCallback.second).g;
                        // The cap is checked for each point, so with 18 stored and 5 incoming, two
                        // are added and three dropped.
                        if (viewfinder.l.size() < 20) {
                           viewfinder.l.add(point);
                        }
                     }
                  }

                  return handled;
               }

               // Unknown ids return false so the Handler's own handleMessage still runs.
               handled = false;
            }

            return handled;
         default:
            BarcodeView barcodeView = this.view;
            CameraHandle camera = barcodeView.E;
            int state = message.what;
            if (state == R.id.zxing_prewiew_size_ready) {
               barcodeView.s = (Size2D) message.obj;
               Size2D containerSize = barcodeView.r;
               // Without a container size the preview size is only stored in s and the message
               // consumed; no rectangles are computed.
               if (containerSize == null) {
                  return true;
               }

               PairHolder displayConfig = barcodeView.p;
               if (barcodeView.s != null && displayConfig != null) {
                  int previewWidth = barcodeView.s.width;
                  int previewHeight = barcodeView.s.height;
                  int containerWidth = containerSize.width;
                  int containerHeight = containerSize.height;
                  // A surface with zero or negative width or height skips the framing work,
                  // leaving t, v and w as they were.
                  Rect surface = ((RectProvider) displayConfig.scaling).scale(barcodeView.s, (Size2D) displayConfig.targetSize);
                  if (surface.width() > 0 && surface.height() > 0) {
                     barcodeView.t = surface;
                     Rect container = new Rect(0, 0, containerWidth, containerHeight);
                     Rect surfaceRect = barcodeView.t;
                     Rect framing = new Rect(container);
                     // Framing is the container's overlap with the surface; Rect.intersect leaves
                     // the full container when the two do not overlap.
                     framing.intersect(surfaceRect);
                     if (barcodeView.x != null) {
                        // A fixed x size is centered: a 1000 by 800 framing with x of 600 by 400
                        // is inset 200 each way, giving 600 by 400; a larger x leaves framing
                        // unchanged.
                        framing.inset(Math.max(0, (framing.width() - barcodeView.x.width) / 2),
                                Math.max(0, (framing.height() - barcodeView.x.height) / 2));
                     } else {
                        // Otherwise y is a margin fraction of the shorter side: 1000 by 800 with y
                        // of 0.1 gives min(100, 80) = 80, leaving 840 by 640.
                        int margin = (int) Math.min(framing.width() * barcodeView.y,
                                framing.height() * barcodeView.y);
                        framing.inset(margin, margin);
                        // Portrait framings become square: 600 by 900 is inset 150 top and bottom
                        // to 600 by 600.
                        if (framing.height() > framing.width()) {
                           framing.inset(0, (framing.height() - framing.width()) / 2);
                        }
                     }

                     barcodeView.v = framing;
                     Rect previewFraming = new Rect(barcodeView.v);
                     Rect surfaceOffset = barcodeView.t;
                     // Edges are shifted into surface coordinates, then scaled to preview pixels
                     // with integer division: left 100 in a 1000-wide surface over a 2000-wide
                     // preview becomes 200.
                     previewFraming.offset(-surfaceOffset.left, -surfaceOffset.top);
                     barcodeView.w = new Rect(previewFraming.left * previewWidth / barcodeView.t.width(),
                             previewFraming.top * previewHeight / barcodeView.t.height(),
                             previewFraming.right * previewWidth / barcodeView.t.width(),
                             previewFraming.bottom * previewHeight / barcodeView.t.height());
                     // An empty preview framing clears both framings and logs a warning instead of
                     // notifying the camera.
                     if (barcodeView.w.width() > 0 && barcodeView.w.height() > 0) {
                        camera.previewSized();
                     } else {
                        barcodeView.w = null;
                        barcodeView.v = null;
                        Log.w("k80", "Preview frame is too small");
                     }
                  }

                  barcodeView.requestLayout();
                  barcodeView.f();
                  return true;
               } else {
                  // All three derived rectangles are cleared first so none outlives an earlier
                  // preview size.
                  barcodeView.t = null;
                  barcodeView.v = null;
                  barcodeView.w = null;
                  Errors.fail("containerSize or previewSize is not set yet");
                  return false;
               }
            } else if (state == R.id.zxing_camera_error) {
               Exception cameraError = (Exception) message.obj;
               // When the view's f is null the error is neither handled nor forwarded.
               if (barcodeView.f == null) {
                  return false;
               } else {
                  barcodeView.i();
                  camera.cameraError(cameraError);
               }
            } else if (state == R.id.zxing_camera_closed) {
               camera.cameraClosed();
            }

            return false;
      }
   }
}
