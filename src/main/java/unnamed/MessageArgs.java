/*
 * Holds one string resource id as a status message. Equality and hash depend on that id alone, so
 * two MessageArgs with the same resource compare equal.
 */
package unnamed;

/** A status message: a string resource giving the result of the row's last action. */
public final class MessageArgs extends StatusMessage {
    public final int messageRes;

    public MessageArgs(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MessageArgs && ((MessageArgs) other).messageRes == messageRes;
    }

    @Override
    public int hashCode() {
        return messageRes;
    }
}
