/*
 * Holds one widget's saved settings as a value: widgetId is a plain int, while accountId, roomId
 * and roomName may each be null. Equality, hashing and the text form cover all four fields, so two
 * configs for one widget differ when any setting differs.
 */
package unnamed;

import com.caldevik.app.features.widgets.WidgetConfiguration$Companion;

import java.util.Objects;

/** One placed widget's saved settings: the account it was set up under and its chosen room. */
public final class WidgetConfig {
    public static final WidgetConfiguration$Companion Companion = new WidgetConfiguration$Companion();
    public final int widgetId;
    public final String accountId;
    public final Integer roomId;
    public final String roomName;

    public WidgetConfig(int widgetId, String accountId, Integer roomId, String roomName) {
        this.widgetId = widgetId;
        this.accountId = accountId;
        this.roomId = roomId;
        this.roomName = roomName;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof WidgetConfig)) {
            return false;
        }
        WidgetConfig other = (WidgetConfig) obj;
        // Objects.equals lets two null settings compare equal, so a config with no room matches
        // another config with no room.
        return widgetId == other.widgetId && Objects.equals(accountId, other.accountId)
                && Objects.equals(roomId, other.roomId) && Objects.equals(roomName, other.roomName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(widgetId, accountId, roomId, roomName);
    }

    @Override
    public String toString() {
        return "WidgetConfig(widgetId=" + widgetId + ", accountId=" + accountId + ", roomId=" + roomId + ", roomName=" + roomName + ")";
    }
}
