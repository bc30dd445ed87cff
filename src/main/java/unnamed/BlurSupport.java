/*
 * Renders a soft white disc into a new ARGB bitmap, which a Blur then keeps for later draws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;

/** Blurred shapes drawn once into an image, for a cached drawing. */
public final class BlurSupport {
    private BlurSupport() {
    }

    /** A white circle as wide as the scope's smaller side, its edge blurred over blurRadius, centred in an image of the scope's size. */
    public static Blur drawBlurredCircle(DrawState scope, float blurRadius) {
        long size = scope.params.size();
        // Sizes are rounded and held at 1 or more because a bitmap can't have a zero side; a 200.4
        // by 0.3 scope gives a 200 by 1 image.
        int width = Math.max(1, Math.round(DrawScope.x(size)));
        int height = Math.max(1, Math.round(DrawScope.y(size)));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFFFFFF);
        // A radius of zero or less sets no mask filter, giving a sharp-edged disc.
        if (blurRadius > 0f) paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
        // The radius is half the smaller side; for 200 by 100 the disc is centred at (100, 50)
        // with radius 50.
        new Canvas(bitmap).drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, paint);
        return new Blur(bitmap);
    }
}
