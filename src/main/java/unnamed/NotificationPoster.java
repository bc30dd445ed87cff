/*
 * Posts a notification either straight through the system NotificationManager or through a side
 * channel. The side channel is used when the notification's extras set
 * android.support.useSideChannel to true. The SideChannelManager is static, shared by all
 * instances, and created once under sideChannelLock on first use. The side-channel path queues a
 * message on the manager's handler and then cancels the same id in the system manager.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import java.util.HashSet;

public final class NotificationPoster {
    public final Context context;
    public final NotificationManager notificationManager;

    public static final Object enabledListenersLock = new Object();
    public static String enabledNotificationListeners;
    public static HashSet enabledPackages = new HashSet();

    public static final Object sideChannelLock = new Object();
    public static SideChannelManager sideChannelManager;

    public NotificationPoster(Context context) {
        this.context = context;
        // The notification service name makes getSystemService return a NotificationManager.
        Object systemService = context.getSystemService("notification");
        this.notificationManager = (NotificationManager) systemService;
    }

    public final void notify(int id, Notification notification) {
        BaseBundle extras = notification.extras;
        // Missing extras count the same as the flag being false.
        boolean useSideChannel = (extras != null && extras.getBoolean("android.support.useSideChannel"));

        if (useSideChannel) {
            String packageName = this.context.getPackageName();
            SideChannelMessage message = new SideChannelMessage(packageName, id, notification);

            synchronized (sideChannelLock) {
                // The manager is built lazily with the application context, so it outlives no
                // individual caller's context.
                if (sideChannelManager == null) {
                    Context context = this.context;
                    Context appContext = context.getApplicationContext();
                    SideChannelManager manager = new SideChannelManager(appContext);
                    sideChannelManager = manager;
                }
                // queue the message for the side-channel manager
                sideChannelManager.handler.obtainMessage(0, message).sendToTarget();
            }
            // In side-channel mode, any system notification with this id and a null tag is
            // cancelled.
            this.notificationManager.cancel(null, id);
        } else {
            this.notificationManager.notify(null, id, notification);
        }
    }
}
