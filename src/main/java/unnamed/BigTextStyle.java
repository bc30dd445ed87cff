/*
 * Fills a platform Notification.BigTextStyle when the compat builder is applied: a casts builder.g
 * to Notification.Builder, attaches a big-text style carrying bigText with a null expanded title,
 * and b returns the compat class name.
 */
package unnamed;

import android.app.Notification;

/**
 * Applies big-text style to the platform builder; the summary line is set only when flag c is on.
 */
public final class BigTextStyle extends kk3 {
    public CharSequence bigText;

    @Override
    public final void a(px4 builder) {
        // Constructing a style on a builder attaches it to that builder, so the result need not be
        // stored or passed back.
        Notification.BigTextStyle style = new Notification.BigTextStyle(
                (Notification.Builder) builder.g)
                .setBigContentTitle(null)
                .bigText(bigText);
        if (c) {
            style.setSummaryText(b);
        }
    }

    @Override
    public final String b() {
        // Returns the class name of the compat style it mirrors.
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
