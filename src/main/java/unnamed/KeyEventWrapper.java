/*
 * Holds the platform KeyEvent; the constructor stores the reference exactly as given and makes no
 * copy.
 */
package unnamed;

import android.view.KeyEvent;

/** A key event as the key handlers receive it. */
public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}
