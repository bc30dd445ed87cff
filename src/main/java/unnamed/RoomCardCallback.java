/*
 * Fills a semantics receiver in one of three ways chosen by kind. The three fields take different
 * types depending on which constructor filled them. transform casts the fields according to kind,
 * so each kind must come with the constructor whose types it expects.
 */
package unnamed;

import java.time.Instant;
import java.time.format.DateTimeFormatter;

/**
 * A semantics block: a room row (kind 3) reads as the room's name, its details and its status; the forecast panel's
 * slider (kind 13) as its label and the selected hour; a removed device's history range (kind 4: the range and its state) and
 * metric (kind 5: the metric and the one shown) as the label, selected when it is the one shown.
 */
public final class RoomCardCallback implements AuthProvider {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public RoomCardCallback(RoomDevice device, String details, String status, int kind) {
        this.first = device;
        this.second = details;
        this.third = status;
        this.kind = kind;
    }

    public RoomCardCallback(String label, Instant hour, DateTimeFormatter formatter, int kind) {
        this.first = label;
        this.second = hour;
        this.third = formatter;
        this.kind = kind;
    }

    public RoomCardCallback(String label, Object option, Object selected, int kind) {
        this.first = label;
        this.second = option;
        this.third = selected;
        this.kind = kind;
    }

    /**
     * Kind 13 appends the formatted hour only when one is set, such as "Forecast, 2:00 PM", and
     * otherwise shows just the label. Every kind other than 4, 5 and 13 takes the room form, such
     * as "Kitchen, 3 sensors, Good".
     */
    @Override
    public Object transform(Object receiver) {
        // An option counts as selected when it is the very object held by the state (kind 4) or by
        // the shown value (kind 5). The comparison is by identity, not equals.
        if (kind == 4 || kind == 5) {
            ((SemanticsReceiver) receiver).contentDescription = (String) first;
            ((SemanticsReceiver) receiver).put("Selected", second == (kind == 4 ? ((StateValue) third).getValue() : third));
            return kotlin.Unit.INSTANCE;
        }
        ((SemanticsReceiver) receiver).contentDescription = kind == 13
                ? first + (second == null ? "" : ", " + ((DateTimeFormatter) third).format((Instant) second))
                : ((RoomDevice) first).roomName + ", " + second + ", " + third;
        return kotlin.Unit.INSTANCE;
    }
}
