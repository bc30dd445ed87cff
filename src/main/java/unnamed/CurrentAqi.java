/*
 * An immutable value holding an integer reading, the Instant it was observed and a
 * server-staleness flag, with equality, hashing and text over all three.
 */
package unnamed;

import java.time.Instant;

public final class CurrentAqi {
    public final Instant observedAt;
    public final boolean serverStale;
    public final int value;

    /**
     * Constructor order is value, observedAt, serverStale; observedAt may be null, and equals and
     * hashCode both accept that.
     */
    public CurrentAqi(int i, Instant instant, boolean z) {
        this.value = i;
        this.observedAt = instant;
        this.serverStale = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentAqi)) {
            return false;
        }
        CurrentAqi other = (CurrentAqi) obj;
        return this.value == other.value && UiHelpers.safeEquals(this.observedAt, other.observedAt) && this.serverStale == other.serverStale;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.value) * 31;
        Instant instant = this.observedAt;
        // Folds value, then observedAt (0 when null), then serverStale, multiplying each running
        // result by 31 before the next field is added.
        return Boolean.hashCode(this.serverStale) + ((result + (instant == null ? 0 : instant.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CurrentAqi(value=");
        sb.append(this.value);
        sb.append(", observedAt=");
        sb.append(this.observedAt);
        sb.append(", serverStale=");
        return HashCombine.finish(sb, this.serverStale, ")");
    }
}
