/*
 * Draws a prepared blur bitmap onto a draw scope's canvas through a tinting paint, and does
 * nothing when the scope has no canvas.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Paint;

import kotlin.Unit;

/** Draws a blurred circle's image over the scope, tinted by the color filter (its color in its blend mode). */
public final class BlurCircleAction implements ValueTransform {
    public final float blurRadius;
    public final Blur blur;
    public final ColorFilter filter;

    public BlurCircleAction(float blurRadius, Blur blur, ColorFilter filter) {
        this.blurRadius = blurRadius;
        this.blur = blur;
        this.filter = filter;
    }

    @Override
    public Object transform(Object obj) {
        DrawScope scope = (DrawScope) obj;
        if (scope.canvas != null) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            // blendMode is an index into Android's BlendMode values, and DividerRow.toArgb
            // converts the filter's color before it tints the white image.
            paint.setColorFilter(new BlendModeColorFilter(DividerRow.toArgb(filter.color), BlendMode.values()[filter.blendMode]));
            // The bitmap is drawn at the origin without scaling, so it fills the scope only when
            // it was made at that scope's size.
            scope.canvas.drawBitmap(blur.bitmap, 0f, 0f, paint);
        }
        return Unit.INSTANCE;
    }
}
