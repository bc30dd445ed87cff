/*
 * Keeps untyped fields that its methods read under different casts. applyTint picks a tint for the
 * view's background drawable. When a background tint is set, it first builds a temporary state
 * from the view's own tint list and mode and uses that state if either one exists. Otherwise it
 * falls back to imageTint and then to backgroundTint. setTintList stores or clears the background
 * tint and reapplies at once, while hasPending reads backgroundTint as a list consumed up to index
 * and tmpTint as a queue.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public final class BackgroundTintHelper {
    public Object backgroundTint;
    public int index;
    public Object imageTint;
    public Object tmpTint;
    public Object view;
    public Object weights;

    /**
     * Fills the fields with 32-slot arrays and two bh3 objects, while the tint and pending methods
     * read the same fields under other casts.
     */
    public BackgroundTintHelper() {
        this.view = new PathSlot[32];
        this.weights = new float[32];
        this.backgroundTint = new byte[32];
        this.imageTint = new bh3();
        this.tmpTint = new bh3();
    }

    /**
     * Without a background drawable nothing is tinted and no state is touched.
     */
    public void applyTint() {
        TintableView tintableView = (TintableView) this.view;
        Drawable background = tintableView.getBackground();
        if (background != null) {
            if ((TintState) this.backgroundTint != null) {
                // The temporary state is created once and reused, and all four of its fields are
                // reset on every pass so values from an earlier call can't carry over.
                if (((TintState) this.tmpTint) == null) {
                    this.tmpTint = new TintState(0);
                }
                TintState tintState = (TintState) this.tmpTint;
                tintState.tintList = null;
                tintState.hasTintList = false;
                tintState.tintMode = null;
                tintState.hasTintMode = false;
                ColorStateList tintList = ViewTintHelper.getTintList(tintableView);
                if (tintList != null) {
                    tintState.hasTintList = true;
                    tintState.tintList = tintList;
                }
                PorterDuff.Mode tintMode = ViewTintHelper.getTintMode(tintableView);
                if (tintMode != null) {
                    tintState.hasTintMode = true;
                    tintState.tintMode = tintMode;
                }
                // The view's own tint is used only if it supplies a list or a mode; with neither,
                // control falls through to the stored states below.
                if (tintState.hasTintList || tintState.hasTintMode) {
                    TintPainter.apply(background, tintState, tintableView.getDrawableState());
                    return;
                }
            }
            // Fallback order is imageTint first, then backgroundTint; the first non-null state is
            // applied and the rest are skipped.
            TintState tintState2 = (TintState) this.imageTint;
            if (tintState2 != null) {
                TintPainter.apply(background, tintState2, tintableView.getDrawableState());
                return;
            }
            TintState tintState3 = (TintState) this.backgroundTint;
            if (tintState3 != null) {
                TintPainter.apply(background, tintState3, tintableView.getDrawableState());
            }
        }
    }

    public boolean hasPending() {
        // True while index hasn't reached the list's end or the queue still holds entries; for
        // example, size 3, index 3 and an empty queue give false.
        return this.index < ((List) this.backgroundTint).size() || !((ArrayList) this.tmpTint).isEmpty();
    }

    /**
     * A null list drops the whole background tint state instead of just clearing hasTintList; in
     * both cases the view is retinted immediately.
     */
    public void setTintList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (((TintState) this.backgroundTint) == null) {
                this.backgroundTint = new TintState(0);
            }
            TintState tintState = (TintState) this.backgroundTint;
            tintState.tintList = colorStateList;
            tintState.hasTintList = true;
        } else {
            this.backgroundTint = null;
        }
        applyTint();
    }

    /**
     * Leaves every field null and index at zero.
     */
    public BackgroundTintHelper(int i) {
    }
}
