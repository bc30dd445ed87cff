/*
 * Serializable request body that pairs an int homeId with a transition string, with value equality
 * over both fields. One constructor serves decoding and checks a seen mask. The other is for
 * direct use and rejects a null transition.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.NotificationReadRequest$Companion;

public final class NotificationReadRequest {
    public static final NotificationReadRequest$Companion Companion = new NotificationReadRequest$Companion();
    public final int homeId;
    public final String transition;

    // bits of seenMask mark which fields were present when decoded
    public NotificationReadRequest(int seenMask, int homeId, String transition) {
        // Both bit values 1 and 2 must be set; seenMask 1, for example, lacks transition and goes
        // to the missing-field exception.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, NotificationReadRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.homeId = homeId;
        this.transition = transition;
    }

    public NotificationReadRequest(int homeId, String transition) {
        // getClass throws NullPointerException for a null transition, which keeps hashCode's
        // direct transition.hashCode() call valid for instances built here.
        transition.getClass();
        this.homeId = homeId;
        this.transition = transition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationReadRequest)) {
            return false;
        }
        NotificationReadRequest other = (NotificationReadRequest) obj;
        if (this.homeId != other.homeId) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.transition, other.transition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.homeId) * 31;
        return this.transition.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "NotificationReadRequest(homeId=" + this.homeId + ", transition=" + this.transition + ")";
    }
}
