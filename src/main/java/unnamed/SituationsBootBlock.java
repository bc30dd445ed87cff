/*
 * Holds the boot response's situations block, where each of the eight fields is kept only if its
 * bit in seen is set. Bits follow the constructor's parameter order from 1 for homeState to 128
 * for copy. For example, seen 17 (1 + 16) keeps homeState and primary and sets every other field
 * to null, even when non-null values were passed.
 */
package unnamed;

import java.time.Instant;

/** The boot's situations block (MobileBootResponse.situations): the home's state and its primary situation. */
public final class SituationsBootBlock {
    public final String homeState;
    public final Instant computedAt;
    public final Integer ageSeconds;
    public final Boolean quietHoursActive;
    public final SituationRecord primary;
    public final SituationsBootCounts counts;
    public final OutlookHolder outlook;
    public final SituationCopyHeadlines copy;

    /** Bit i of seen marks element i as read; an absent element is null. */
    public SituationsBootBlock(int seen, String homeState, Instant computedAt, Integer ageSeconds, Boolean quietHoursActive, SituationRecord primary,
            SituationsBootCounts counts, OutlookHolder outlook, SituationCopyHeadlines copy) {
        this.homeState = (seen & 1) == 0 ? null : homeState;
        this.computedAt = (seen & 2) == 0 ? null : computedAt;
        this.ageSeconds = (seen & 4) == 0 ? null : ageSeconds;
        this.quietHoursActive = (seen & 8) == 0 ? null : quietHoursActive;
        this.primary = (seen & 16) == 0 ? null : primary;
        this.counts = (seen & 32) == 0 ? null : counts;
        this.outlook = (seen & 64) == 0 ? null : outlook;
        this.copy = (seen & 128) == 0 ? null : copy;
    }
}
