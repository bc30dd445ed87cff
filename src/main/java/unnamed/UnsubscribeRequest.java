/*
 * Holds an unsubscribe request as a subscription id plus a reason, with value equality, matching
 * hashing and a readable toString.
 */
package unnamed;

public final class UnsubscribeRequest implements UnsubscribeContract {
    public final UnsubscribeReason reason;
    public final String subscriptionId;

    public UnsubscribeRequest(String str, UnsubscribeReason unsubscribeReason) {
        // Calling getClass on the id throws NullPointerException at once when it is null.
        str.getClass();
        this.subscriptionId = str;
        this.reason = unsubscribeReason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof UnsubscribeRequest) {
            UnsubscribeRequest unsubscribeRequest = (UnsubscribeRequest) other;
            // Ids are compared with Objects2.safeEquals and reasons by reference.
            if (Objects2.safeEquals(this.subscriptionId, unsubscribeRequest.subscriptionId) && this.reason == unsubscribeRequest.reason) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines both fields as the reason's hash plus 31 times the id's hash.
        return this.reason.hashCode() + (this.subscriptionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Unsubscribe(subscriptionId=" + this.subscriptionId + ", reason=" + this.reason + ")";
    }
}
