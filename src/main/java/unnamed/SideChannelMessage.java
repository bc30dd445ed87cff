/*
 * Holds one notification with the package name and id it was posted under, as SideChannelManager
 * writes them into each listener call.
 */
package unnamed;

import android.app.Notification;

/** A notification queued for the side-channel listeners. */
public final class SideChannelMessage {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public SideChannelMessage(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }
}
