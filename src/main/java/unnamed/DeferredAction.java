/*
 * Runnable that replays one stored call later. Kind 0 sets a typeface with style value on a
 * TextView; any other kind hands an Intent and value to a ResultDispatcher. target and arg must
 * have the types the kind expects, or the casts throw.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final int value;

    public DeferredAction(int value, int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((TextView) target).setTypeface((Typeface) arg, value);
                break;
            default:
                ((ResultDispatcher) target).dispatch((Intent) arg, value);
                break;
        }
    }
}
