/*
 * Wraps one bitmap of a blurred circle so that drawing actions can reuse it.
 */
package unnamed;

import android.graphics.Bitmap;

/** A drawn image of a blurred circle, to be tinted when drawn. */
public final class Blur {
    public final Bitmap bitmap;

    public Blur(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
