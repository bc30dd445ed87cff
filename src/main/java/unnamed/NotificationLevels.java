/*
 * Lists the accepted notification level strings, including both the action_urgent and
 * action-urgent spellings.
 */
package unnamed;

import java.util.Set;

public final class NotificationLevels {
    public static final NotificationLevels INSTANCE = new NotificationLevels();
    public static final Set<String> levels = ComposeUtils.setOf(new String[]{"routine", "notice", "info", "advice", "urgent", "action", "action_urgent", "action-urgent"});
}
