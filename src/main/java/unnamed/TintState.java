/*
 * Mutable tint settings read by TintPainter: the list and mode each carry their own has-flag, and
 * only flags is fixed at construction.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** A background tint: its colour list and blend mode, each with a flag saying whether it is set. */
public final class TintState {
    public final int flags;
    public ColorStateList tintList;
    public boolean hasTintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode;

    public TintState(int flags) {
        this.flags = flags;
    }
}
