/*
 * Immutable value of a device id, an attempt count and four strings, with equals, hashCode and
 * toString over all six fields. The masked constructor takes a presence bit mask in the kotlinx
 * serialization style. It throws a missing-field error unless the four required bits are all set.
 * When their bits are clear, accountScope defaults to null and attempts to 0. The second
 * constructor stores every value directly, with no mask check.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.app.PendingPlacement$Companion;

public final class PendingPlacement {
    public static final PendingPlacement$Companion Companion = new PendingPlacement$Companion();
    public final String accountScope;
    public final int attempts;
    public final int deviceId;
    public final String roomSlug;
    public final String roomType;
    public final String settingSlug;

    public PendingPlacement(int i, String accountScope, int deviceId, String settingSlug, String roomSlug, String roomType, int attempts) {
        // Mask 30 is bits 2, 4, 8 and 16, which cover deviceId, settingSlug, roomSlug and
        // roomType. For example, i = 31 passes, while i = 29 lacks bit 2 and throws.
        if (30 != (i & 30)) {
            PluginExceptionsKt.throwMissingFieldException(i, 30, PendingPlacementSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 is the optional accountScope; without it the field is null.
        if ((i & 1) == 0) {
            this.accountScope = null;
        } else {
            this.accountScope = accountScope;
        }
        this.deviceId = deviceId;
        this.settingSlug = settingSlug;
        this.roomSlug = roomSlug;
        this.roomType = roomType;
        // Bit 32 is the optional attempts; without it the count starts at 0.
        if ((i & 32) == 0) {
            this.attempts = 0;
        } else {
            this.attempts = attempts;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingPlacement)) {
            return false;
        }
        PendingPlacement pendingPlacement = (PendingPlacement) obj;
        // Strings are compared null-safely, so two null accountScope values count as equal.
        return UiHelpers.safeEquals(this.accountScope, pendingPlacement.accountScope) && this.deviceId == pendingPlacement.deviceId && UiHelpers.safeEquals(this.settingSlug, pendingPlacement.settingSlug) && UiHelpers.safeEquals(this.roomSlug, pendingPlacement.roomSlug) && UiHelpers.safeEquals(this.roomType, pendingPlacement.roomType) && this.attempts == pendingPlacement.attempts;
    }

    public final int hashCode() {
        String scope = this.accountScope;
        // A null accountScope contributes 0, and attempts is added last without a further
        // multiplier.
        return Integer.hashCode(this.attempts) + HashBuilder.combine(HashBuilder.combine(HashBuilder.combine(HashCombine.combine(this.deviceId, (scope == null ? 0 : scope.hashCode()) * 31, 31), 31, this.settingSlug), 31, this.roomSlug), 31, this.roomType);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingPlacement(accountScope=");
        sb.append(this.accountScope);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", settingSlug=");
        HashBuilder.appendFields(sb, this.settingSlug, ", roomSlug=", this.roomSlug, ", roomType=");
        sb.append(this.roomType);
        sb.append(", attempts=");
        sb.append(this.attempts);
        sb.append(")");
        return sb.toString();
    }

    /**
     * No presence mask is used here, so every argument is taken as given, including a null
     * accountScope.
     */
    public PendingPlacement(int deviceId, int attempts, String accountScope, String settingSlug, String roomSlug, String roomType) {
        this.accountScope = accountScope;
        this.deviceId = deviceId;
        this.settingSlug = settingSlug;
        this.roomSlug = roomSlug;
        this.roomType = roomType;
        this.attempts = attempts;
    }
}
