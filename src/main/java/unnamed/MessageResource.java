/*
 * Holds one string resource id as a status message. Equality and hash depend on that id alone, so
 * two MessageResource values with the same resource compare equal.
 */
package unnamed;

/** A status message: a string resource shown while the row's action is unavailable or running. */
public final class MessageResource extends StatusMessage {
    public final int messageRes;

    public MessageResource(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MessageResource && ((MessageResource) other).messageRes == messageRes;
    }

    @Override
    public int hashCode() {
        return messageRes;
    }
}
