package unnamed;

import java.time.Instant;

/** The SituationsBootBlock payload, as its serializer reads and writes it. */
public final class SituationsBootBlock {
    public final String homeState;
    public final Instant computedAt;
    public final Integer ageSeconds;
    public final Boolean quietHoursActive;
    public final PrimaryInfo primary;
    public final CountsMap counts;
    public final OutlookInfo outlook;
    public final CopyInfo copy;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public SituationsBootBlock(int seen, String homeState, Instant computedAt, Integer ageSeconds, Boolean quietHoursActive, PrimaryInfo primary, CountsMap counts, OutlookInfo outlook, CopyInfo copy) {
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
