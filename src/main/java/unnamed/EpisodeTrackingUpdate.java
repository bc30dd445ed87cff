/*
 * An event carrying one non-null subscription id, compared, hashed and printed by that id alone.
 */
package unnamed;

public final class EpisodeTrackingUpdate extends Event {
    public final String subscriptionId;

    public EpisodeTrackingUpdate(String subscriptionId) {
        // A null id throws here, which lets hashCode call the id's hashCode without a check.
        subscriptionId.getClass();
        this.subscriptionId = subscriptionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodeTrackingUpdate)) {
            return false;
        }
        EpisodeTrackingUpdate o = (EpisodeTrackingUpdate) other;
        return UiHelpers.safeEquals(subscriptionId, o.subscriptionId);
    }

    @Override
    public final int hashCode() {
        return subscriptionId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.buildString("EpisodeTrackingUpdate(subscriptionId=", subscriptionId, ")");
    }
}
