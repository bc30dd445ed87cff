/*
 * Subclass that only passes the Window to WindowInsetsHelper2's constructor.
 */
package unnamed;

import android.view.Window;

public final class WindowController extends WindowInsetsHelper2 {
  public WindowController(Window window) {
    super(window);
  }
}
