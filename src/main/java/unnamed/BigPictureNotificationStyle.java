/*
 * Fills a platform BigPictureStyle on the builder carried by the accessor, using this item's icon,
 * large icon and checked label. On API 31 and later the icon goes to the platform as an Icon
 * through a helper. Earlier versions turn it into a Bitmap, and only when its effective type is 1.
 * The large icon is applied only when showLargeIcon is set, and the summary text only when checked
 * is set.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureNotificationStyle extends ContentItem {
    public IconCompat icon;
    public IconCompat largeIcon;
    public boolean showLargeIcon;

    @Override
    public final void bind(BuilderAccessor accessor) {
        Notification.Builder builder = (Notification.Builder) accessor.builder;
        Context context = (Context) accessor.context;
        Notification.BigPictureStyle style = new Notification.BigPictureStyle(builder).setBigContentTitle(null);
        Bitmap bitmap = null;
        IconCompat iconCompat = this.icon;
        if (iconCompat != null) {
            if (Build.VERSION.SDK_INT >= 31) {
                BigPictureStyleHelper.setBigPicture(style, iconCompat.toIcon(context));
            } else {
                int type = iconCompat.mType;
                // Type -1 means the IconCompat wraps a platform Icon, so the real type is read
                // from that Icon.
                if ((type == -1 ? ((Icon) iconCompat.mObj1).getType() : type) == 1) {
                    IconCompat picture = this.icon;
                    int pictureType = picture.mType;
                    if (pictureType == -1) {
                        Object source = picture.mObj1;
                        if (source instanceof Bitmap) {
                            bitmap = (Bitmap) source;
                        }
                    } else if (pictureType == 1) {
                        bitmap = (Bitmap) picture.mObj1;
                    } else {
                        if (pictureType != 5) {
                            Logger2.throwIllegalState("called getBitmap() on ", picture);
                            return;
                        }
                        // adaptive bitmap: draw it clipped to a shadowed circle
                        Bitmap source = (Bitmap) picture.mObj1;
                        // Worked example: a 300x240 source gives size 160, center 80, radius about
                        // 73.3 and blur about 1.67. The translate below then shifts the shader by
                        // -70 and -40, which centers the crop.
                        int size = (int) (Math.min(source.getWidth(), source.getHeight()) * 0.6666667f);
                        Bitmap circled = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(circled);
                        Paint paint = new Paint(3);
                        float center = 0.5f * size;
                        float radius = 0.9166667f * center;
                        float blur = 0.010416667f * size;
                        paint.setColor(0);
                        paint.setShadowLayer(blur, 0.0f, 0.020833334f * size, 1023410176);
                        // The same circle is drawn twice with transparent paint under two
                        // different shadow layers, one offset down by about 0.0208 of size and one
                        // centered.
                        canvas.drawCircle(center, center, radius, paint);
                        paint.setShadowLayer(blur, 0.0f, 0.0f, 503316480);
                        canvas.drawCircle(center, center, radius, paint);
                        paint.clearShadowLayer();
                        // Opaque paint with the source as its shader then fills the circle with
                        // the centered crop, on top of the shadows.
                        paint.setColor(-16777216);
                        BitmapShader bitmapShader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                        Matrix matrix = new Matrix();
                        matrix.setTranslate((-(source.getWidth() - size)) / 2.0f, (-(source.getHeight() - size)) / 2.0f);
                        bitmapShader.setLocalMatrix(matrix);
                        paint.setShader(bitmapShader);
                        canvas.drawCircle(center, center, radius, paint);
                        canvas.setBitmap(null);
                        bitmap = circled;
                    }
                    style = style.bigPicture(bitmap);
                }
            }
        }
        if (this.showLargeIcon) {
            IconCompat large = this.largeIcon;
            if (large == null) {
                // With no large icon a null bitmap is set, which clears the large icon in the
                // expanded view.
                style.bigLargeIcon((Bitmap) null);
            } else {
                LargeIconHelper.setBigLargeIcon(style, large.toIcon(context));
            }
        }
        if (this.checked) {
            style.setSummaryText(this.label);
        }
        // On API 31 and later the picture is not shown while collapsed, and no content description
        // is set.
        if (Build.VERSION.SDK_INT >= 31) {
            BigPictureStyleHelper.setShowWhenCollapsed(style, false);
            BigPictureStyleHelper.setDescription(style, null);
        }
    }

    /**
     * Returns the fully qualified name of the androidx compat big-picture style class, not a
     * display title.
     */
    @Override
    public final String getTitle() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }
}
