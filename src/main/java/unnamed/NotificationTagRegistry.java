/*
 * Holds one process-wide map of shown alert tags in INSTANCE; the HashMap itself does no locking.
 */
package unnamed;

import java.util.HashMap;

/** Tags of the push alerts already shown in this process; callers lock the instance. */
public final class NotificationTagRegistry {
    public static final NotificationTagRegistry INSTANCE = new NotificationTagRegistry();
    public final HashMap tags = new HashMap();

    private NotificationTagRegistry() {
    }
}
