/*
 * Maps a wire string to one of nine singleton handler states. Input is trimmed first. Null or
 * blank input returns null, and text that matches no handler is wrapped in an UnknownValue.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ActionParser {
    public static final ActionParser INSTANCE = new ActionParser();
    /**
     * Search order for parse: the first handler whose wire name equals the trimmed text wins.
     */
    public static final List knownHandlers = ChannelLookup.listOf(new WireValued[]{AwaitingMobileHandoff.INSTANCE, ReadyState.INSTANCE, AwaitingSetup.INSTANCE, AwaitingCommission.INSTANCE, AwaitingFirstReading.INSTANCE, AwaitingReboot.INSTANCE, AwaitingRelay.INSTANCE, AwaitingAck.INSTANCE, AwaitingFinal.INSTANCE});

    public static WireValued parse(String str) {
        String obj;
        if (str == null) {
            obj = null;
        } else {
            obj = StringUtils.trim(str).toString();
        }
        // Null input and input that trims to empty both reach the early null return.
        if (obj == null) {
            obj = "";
        }
        if (obj.length() == 0) {
            return null;
        }
        Iterator it = knownHandlers.iterator();
        Object obj2 = null;
        while (it.hasNext()) {
            Object next = it.next();
            if (UiHelpers.safeEquals(((WireValued) next).getWireName(), obj)) {
                obj2 = next;
                break;
            }
        }
        WireValued wireValued = (WireValued) obj2;
        // Text that matches no handler, such as "xyz", returns new UnknownValue("xyz") rather than
        // null.
        return wireValued == null ? new UnknownValue(obj) : wireValued;
    }
}
