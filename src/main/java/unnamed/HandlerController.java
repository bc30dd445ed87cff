/*
 * Holds the fields a CameraController's handler work uses: the main Handler, an optional
 * HandlerThread and Handler, a listener, a release flag, a visible Rect, a lock and two tasks
 * bound to this instance.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;

public final class HandlerController {

  public final CameraController host;
  public final Handler mainHandler;
  public HandlerThread handlerThread;
  public Handler handler;
  public HostListener listener;
  public boolean released = false;
  public Rect visibleRect;
  public final Object lock = new Object();

  public final UpdateTask updateTask = new UpdateTask(1, this);
  public final DrawResult dispatchTask = new DrawResult(10, this);

  public HandlerController(CameraController host, HostListener listener, Handler mainHandler) {
    // Runs after the field initializers, which have already built updateTask and dispatchTask with
    // this.
    ButtonRow.ensureInitialized();
    this.host = host;
    this.listener = listener;
    this.mainHandler = mainHandler;
  }
}
