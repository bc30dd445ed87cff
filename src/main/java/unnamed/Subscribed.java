/*
 * Immutable subscription event that holds an id, a version number, an optional expiry time, a
 * replayed flag and an optional initial state, with value equality, a hash and a readable form.
 */
package unnamed;

import java.time.Instant;

public final class Subscribed implements SubscriptionEvent {
    public final String subscriptionId;
    public final long version;
    public final Instant expiresAt;
    public final boolean replayed;
    public final ExportRequest initialState;

    public Subscribed(final String subscriptionId, final long version, final Instant expiresAt, final boolean replayed, final ExportRequest initialState) {
        // getClass() makes a null subscriptionId throw NullPointerException, so a built event
        // always has an id.
        subscriptionId.getClass();
        this.subscriptionId = subscriptionId;
        this.version = version;
        this.expiresAt = expiresAt;
        this.replayed = replayed;
        this.initialState = initialState;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Subscribed)) {
            return false;
        }
        final Subscribed subscribed = (Subscribed)o;
        // version and replayed compare as primitives, and the three references use
        // UiHelpers.safeEquals, so two events are equal only when all five fields match.
        return UiHelpers.safeEquals(this.subscriptionId, subscribed.subscriptionId) && this.version == subscribed.version && UiHelpers.safeEquals(this.expiresAt, subscribed.expiresAt) && this.replayed == subscribed.replayed && UiHelpers.safeEquals(this.initialState, subscribed.initialState);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31: StringBuilders.mixLong takes
        // version and the id's hash times 31, and then a null expiresAt or initialState adds 0.
        final int i = StringBuilders.mixLong(this.version, this.subscriptionId.hashCode() * 31, 31);
        final Instant expiresAt = this.expiresAt;
        final int n = 0;
        int hashCode;
        if (expiresAt == null) {
            hashCode = 0;
        }
        else {
            hashCode = expiresAt.hashCode();
        }
        final int e = HashBuilder.mixBoolean((i + hashCode) * 31, 31, this.replayed);
        final ExportRequest initialState = this.initialState;
        int hashCode2 = n;
        if (initialState != null) {
            hashCode2 = initialState.hashCode();
        }
        // initialState is added without a trailing multiply.
        return e + hashCode2;
    }

    @Override
    public String toString() {
        return "Subscribed(subscriptionId=" + this.subscriptionId + ", version=" + this.version + ", expiresAt=" + this.expiresAt + ", replayed=" + this.replayed + ", initialState=" + this.initialState + ")";
    }
}
