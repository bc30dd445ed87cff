/*
 * Static forwarders that hand an Icon, a content description or the show-when-collapsed flag to an
 * Android Notification.BigPictureStyle, each calling the matching platform setter directly.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class BigPictureStyleHelper {
    public static void setBigPicture(Notification.BigPictureStyle style, Icon icon) {
        style.bigPicture(icon);
    }

    public static void setDescription(Notification.BigPictureStyle style, CharSequence charSequence) {
        style.setContentDescription(charSequence);
    }

    public static void setShowWhenCollapsed(Notification.BigPictureStyle style, boolean z) {
        style.showBigPictureWhenCollapsed(z);
    }
}
