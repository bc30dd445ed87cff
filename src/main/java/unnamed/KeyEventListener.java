/*
 * Callback pair for key-aware nodes; both methods take the platform KeyEvent directly, not a
 * KeyEventWrapper.
 */
package unnamed;

import android.view.KeyEvent;

/** A node that takes key events: first the preview pass, then the event; true consumes it. */
public interface KeyEventListener {
    boolean onPreviewKeyEvent(KeyEvent event);

    boolean onKeyEvent(KeyEvent event);
}
