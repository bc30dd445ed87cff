/*
 * An event recording that tracking ended for a subscription, with an optional reason. Equality
 * compares both fields null-safely, and the hash combines them.
 */
package unnamed;

public final class EpisodeTrackingEnd extends Event {
    public final String subscriptionId;
    public final String reason;

    public EpisodeTrackingEnd(String subscriptionId, String reason) {
        this.subscriptionId = subscriptionId;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EpisodeTrackingEnd)) return false;
        EpisodeTrackingEnd e = (EpisodeTrackingEnd) other;
        if (!UiHelpers.safeEquals(subscriptionId, e.subscriptionId)) return false;
        if (!UiHelpers.safeEquals(reason, e.reason)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // subscriptionId is hashed directly, and a null reason adds 0. For example, with reason
        // null the result is subscriptionId.hashCode() * 31.
        int result = subscriptionId.hashCode();
        result = result * 31 + (reason == null ? 0 : reason.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EpisodeTrackingEnd(subscriptionId=" + subscriptionId + ", reason=" + reason + ")";
    }
}
