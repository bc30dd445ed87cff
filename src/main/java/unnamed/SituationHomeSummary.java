/*
 * Immutable summary with nullable fields: a home state, a quiet-hours flag, a computation Instant
 * and an age in seconds. The bit-mask constructor keeps only the arguments whose bit is set and
 * nulls the rest. The no-argument constructor leaves every field null. equals, hashCode and
 * toString compare, hash and print the four fields, and each handles null fields.
 */
package unnamed;

import com.caldevik.app.data.api.SituationHomeSummary$Companion;

import java.time.Instant;

public final class SituationHomeSummary {
    public static final SituationHomeSummary$Companion Companion = new SituationHomeSummary$Companion();
    public final String homeState;
    public final Boolean quietHoursActive;
    public final Instant computedAt;
    public final Integer ageSeconds;

    // Each bit of seen marks a property that was present in the decoded input.
    public SituationHomeSummary(int seen, String homeState, Boolean quietHoursActive, Instant computedAt, Integer ageSeconds) {
        // The bits map as follows: 1 homeState, 2 quietHoursActive, 4 computedAt, 8 ageSeconds.
        // With seen = 5 and all four arguments non-null, homeState and computedAt are kept and the
        // other two become null.
        if ((seen & 1) == 0) {
            this.homeState = null;
        } else {
            this.homeState = homeState;
        }
        if ((seen & 2) == 0) {
            this.quietHoursActive = null;
        } else {
            this.quietHoursActive = quietHoursActive;
        }
        if ((seen & 4) == 0) {
            this.computedAt = null;
        } else {
            this.computedAt = computedAt;
        }
        if ((seen & 8) == 0) {
            this.ageSeconds = null;
            return;
        }
        this.ageSeconds = ageSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SituationHomeSummary)) return false;
        SituationHomeSummary that = (SituationHomeSummary) other;
        if (!UiHelpers.safeEquals(this.homeState, that.homeState)) return false;
        if (!UiHelpers.safeEquals(this.quietHoursActive, that.quietHoursActive)) return false;
        if (!UiHelpers.safeEquals(this.computedAt, that.computedAt)) return false;
        if (!UiHelpers.safeEquals(this.ageSeconds, that.ageSeconds)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String homeState = this.homeState;
        // Each null field contributes 0, and the running value is multiplied by 31 between fields,
        // so an all-null summary hashes to 0.
        int hash = (homeState == null ? 0 : homeState.hashCode()) * 31;
        Boolean quietHoursActive = this.quietHoursActive;
        hash = (hash + (quietHoursActive == null ? 0 : quietHoursActive.hashCode())) * 31;
        Instant computedAt = this.computedAt;
        hash = (hash + (computedAt == null ? 0 : computedAt.hashCode())) * 31;
        Integer ageSeconds = this.ageSeconds;
        return hash + (ageSeconds != null ? ageSeconds.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SituationHomeSummary(homeState=" + homeState + ", quietHoursActive=" + quietHoursActive
                + ", computedAt=" + computedAt + ", ageSeconds=" + ageSeconds + ")";
    }

    /**
     * Equivalent to the bit-mask constructor with seen = 0.
     */
    public SituationHomeSummary() {
        homeState = null;
        quietHoursActive = null;
        computedAt = null;
        ageSeconds = null;
    }
}
