/*
 * Collects notification fields set by callers and turns them into an Android Notification for one
 * channel. The inner notification object only stores the icon and the flags that setFlag edits.
 * build reads those together with the public fields and adds a big-text style when one was set.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/** Builds a notification on a channel from the fields its callers set. */
public final class PushNotificationBuilder {
    public final Notification notification = new Notification();
    public final Context context;
    public final String channelId;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public boolean onlyAlertOnce;
    public int priority;
    private BigTextNotificationStyle style;

    public PushNotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Cuts text to the platform's 5120-character limit. */
    public static CharSequence sanitize(CharSequence text) {
        // For example, a 6000-character text keeps its first 5120 characters, while null and
        // shorter text come back unchanged.
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void setStyle(BigTextNotificationStyle style) {
        this.style = style;
    }

    public void setFlag(int mask, boolean on) {
        // Only the bits in mask change: with flags 0x11 and mask 0x10, on keeps 0x11 and off gives
        // 0x01.
        notification.flags = on ? notification.flags | mask : notification.flags & ~mask;
    }

    public Notification build() {
        // Of the stored flags, only FLAG_AUTO_CANCEL is read into the builder.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setOnlyAlertOnce(onlyAlertOnce)
                .setPriority(priority)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
        }
        return builder.build();
    }
}
