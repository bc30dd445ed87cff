/*
 * Reads from the system NotificationManager whether the app may post notifications, and exposes
 * that status to screens through a composition key whose lambda always yields Granted. read checks
 * the app-wide switch first and then the app's channels. One channel above IMPORTANCE_NONE is
 * enough for Granted, while a nonempty list with every channel at none gives ChannelsSilenced.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.List;

/** Whether the app may post notifications: read from the system, and provided to the screens. */
public abstract class NotificationPermissions {
    public static final CompositionLocalKey LOCAL_STATUS = new CompositionLocalKey(() -> NotificationStatus.Granted);

    /** Denied when notifications are off for the app; silenced when every channel is set to none. */
    public static NotificationStatus read(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (!manager.areNotificationsEnabled()) {
            return NotificationStatus.Denied;
        }
        // An app with no channels skips the loop and is reported Granted below, since no channel
        // is silenced.
        List<NotificationChannel> channels = manager.getNotificationChannels();
        for (NotificationChannel channel : channels) {
            if (channel.getImportance() != NotificationManager.IMPORTANCE_NONE) {
                return NotificationStatus.Granted;
            }
        }
        // For example, two channels both at IMPORTANCE_NONE give ChannelsSilenced, and zero
        // channels give Granted.
        return channels.isEmpty() ? NotificationStatus.Granted : NotificationStatus.ChannelsSilenced;
    }
}
