/*
 * Keeps one read flag, decoded from a serializer's presence mask.
 */
package unnamed;


/** The NotificationReadResponse payload, as its serializer reads and writes it. */
public final class NotificationReadResponse {
    public final Boolean read;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public NotificationReadResponse(int seen, Boolean read) {
        // For example, seen 2 has bit 0 clear, so read is null; seen 3 keeps the given value.
        this.read = (seen & 1) == 0 ? null : read;
    }
}
