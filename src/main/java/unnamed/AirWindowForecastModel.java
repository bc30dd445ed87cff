/*
 * Holds one forecast window's decision metadata and its factors, and derives a timeline from them.
 * Factors are HomeDayEntry objects, and each one's hours list supplies HomeHourEntry times.
 * getPeriodStarts gathers those times from every factor, drops duplicates and keeps those between
 * the lookback start and endsAt. getClosestPeriod searches that result for the start nearest a
 * given instant, and getActiveFactors filters factors on activePeriod. equals, hashCode and
 * toString cover all twelve fields.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AirWindowForecastModel {
    public final String schemaVersion;
    public final String policyVersion;
    public final String decisionId;
    public final Instant computedAt;
    public final Instant validUntil;
    public final Instant startsAt;
    public final Instant endsAt;
    public final String summary;
    /**
     * Read only by equals, hashCode and toString; none of the timeline methods use it.
     */
    public final List periods;
    /**
     * getActiveFactors and getPeriodStarts cast every element to HomeDayEntry, so any other
     * element makes those calls throw ClassCastException.
     */
    public final ArrayList factors;
    public final ArrayList primaryRestrictionIds;
    public final ZoneId zoneId;

    public AirWindowForecastModel(String schemaVersion, String policyVersion,
                                  String decisionId, Instant computedAt, Instant validUntil,
                                  Instant startsAt, Instant endsAt, String summary,
                                  List periods, ArrayList factors,
                                  ArrayList primaryRestrictionIds, ZoneId zoneId) {
        // startsAt is the only argument checked for null, since every timeline method derives its
        // lower bound from it. The lists are stored as passed, so later changes by the caller show
        // through this object.
        if (startsAt == null) throw new NullPointerException("startsAt");
        this.schemaVersion = schemaVersion;
        this.policyVersion = policyVersion;
        this.decisionId = decisionId;
        this.computedAt = computedAt;
        this.validUntil = validUntil;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
        this.summary = summary;
        this.periods = periods;
        this.factors = factors;
        this.primaryRestrictionIds = primaryRestrictionIds;
        this.zoneId = zoneId;
    }

    public Instant getLookbackStart() {
        // Example: startsAt 12:00Z gives 09:00Z. The subtraction is on the Instant timeline, so
        // zoneId and daylight-saving changes play no part.
        Instant minus = this.startsAt.minus(3L, ChronoUnit.HOURS);
        return minus;
    }

    /**
     * Keeps only factors whose activePeriod is non-null, in their original order. Every element of
     * factors must be a HomeDayEntry or the cast throws.
     */
    public ArrayList getActiveFactors() {
        ArrayList result = new ArrayList();
        ArrayList factors = this.factors;
        int i = 0;
        int length = factors.size();
        while (i < length) {
            Object factor = factors.get(i);
            i++;
            HomeDayEntry f = (HomeDayEntry) factor;
            if (f.activePeriod() != null) {
                result.add(factor);
            }
        }
        return result;
    }

    /** Where the window's timeline starts: the lookback start. */
    public Instant getWindowStart() {
        return getLookbackStart();
    }

    // Distinct period starts of all factors, from three hours before startsAt up to endsAt.
    public List getPeriodStarts() {
        ArrayList starts = new ArrayList();
        ArrayList factors = this.factors;
        int i = 0;
        int length = factors.size();
        while (i < length) {
            Object factor = factors.get(i);
            i++;
            // Each hour is cast to HomeHourEntry, and only its time field is collected.
            ArrayList factorPeriods = ((HomeDayEntry) factor).hours;
            // The int argument only sets the starting capacity; the list still grows as needed.
            ArrayList periodStarts = new ArrayList(CollectionSizes.collectionSizeOrDefault(factorPeriods, 10));
            int j = 0;
            int k = factorPeriods.size();
            while (j < k) {
                Object period = factorPeriods.get(j);
                j++;
                periodStarts.add(((HomeHourEntry) period).time);
            }
            Groups.addAllTo(periodStarts, starts);
        }
        Iterable distinctStarts = ListUtil.distinct(starts);

        ArrayList inRange = new ArrayList();
        Iterator iterator = distinctStarts.iterator();
        // The scan runs in two phases: the first loop stops at the first start inside the range,
        // and the second carries on from there adding every further match. The result equals a
        // plain filter that keeps the distinct order. Example: lookback 09:00, endsAt 15:00 and
        // starts 08:00, 10:00, 16:00, 12:00 give [10:00, 12:00].
        Object element = null;
        boolean found = false;
        while (iterator.hasNext()) {
            element = iterator.next();
            Instant e = (Instant) element;
            // Both bounds are inclusive, so a start of exactly 09:00 or 15:00 in that example
            // stays in.
            if (!e.isBefore(this.getLookbackStart()) && !e.isAfter(this.endsAt)) {
                found = true;
                break;
            }
        }
        // When no start falls in range, an empty list is returned.
        if (found) {
            inRange.add(element);
            while (iterator.hasNext()) {
                element = iterator.next();
                Instant e = (Instant) element;
                if (!e.isBefore(this.getLookbackStart())
                        && !e.isAfter(this.endsAt)) {
                    inRange.add(element);
                }
            }
        }
        return ListUtil.toList(inRange);
    }

    public Instant getClosestPeriod(Instant instant) {
        if (instant == null) throw new NullPointerException("instant");
        Iterator iterator = this.getPeriodStarts().iterator();
        // When no period start lies in range, including when factors is empty, the result is null
        // rather than an exception.
        if (!iterator.hasNext()) {
            return null;
        }
        Instant best = (Instant) iterator.next();
        if (iterator.hasNext()) {
            // Distances are absolute milliseconds, so a start before the instant and one after it
            // count alike.
            long bestDiff = Math.abs(Duration.between(best, instant).toMillis());
            do {
                Instant candidate = (Instant) iterator.next();
                long candidateDiff = Math.abs(Duration.between(candidate, instant).toMillis());
                // The strict comparison keeps the earlier-listed start on a tie. For instant 11:00
                // and starts 10:00 then 12:00, both one hour away, 10:00 wins.
                if (bestDiff > candidateDiff) {
                    best = candidate;
                    bestDiff = candidateDiff;
                }
            } while (iterator.hasNext());
        }
        return best;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AirWindowForecastModel)) {
            return false;
        }
        AirWindowForecastModel that = (AirWindowForecastModel) other;
        // Nullable fields go through safeEquals. endsAt, periods, factors, primaryRestrictionIds
        // and zoneId call their own equals, so this object's values for those must be non-null.
        return UiHelpers.safeEquals(this.schemaVersion, that.schemaVersion)
                && UiHelpers.safeEquals(this.policyVersion, that.policyVersion)
                && UiHelpers.safeEquals(this.decisionId, that.decisionId)
                && UiHelpers.safeEquals(this.computedAt, that.computedAt)
                && UiHelpers.safeEquals(this.validUntil, that.validUntil)
                && UiHelpers.safeEquals(this.startsAt, that.startsAt)
                && this.endsAt.equals(that.endsAt)
                && UiHelpers.safeEquals(this.summary, that.summary)
                && this.periods.equals(that.periods)
                && this.factors.equals(that.factors)
                && this.primaryRestrictionIds.equals(that.primaryRestrictionIds)
                && this.zoneId.equals(that.zoneId);
    }

    @Override
    public int hashCode() {
        // The first five fields follow the 31-multiplier scheme, with a null field counting as 0.
        // The rest are folded in through HashBuilder.combine and direct hashCode calls, in the
        // same order equals compares them.
        int result = (((((this.schemaVersion == null ? 0 : this.schemaVersion.hashCode()) * 31
                + (this.policyVersion == null ? 0 : this.policyVersion.hashCode())) * 31
                + (this.decisionId == null ? 0 : this.decisionId.hashCode())) * 31
                + (this.computedAt == null ? 0 : this.computedAt.hashCode())) * 31
                + (this.validUntil == null ? 0 : this.validUntil.hashCode())) * 31;
        result = HashBuilder.combine(result, 31, this.startsAt);
        result = HashBuilder.combine(result, 31, this.endsAt);
        result = HashBuilder.combine((result + (this.summary == null ? 0 : this.summary.hashCode())) * 31, 31, this.periods);
        result = (this.factors.hashCode() + result) * 31;
        result = (this.primaryRestrictionIds.hashCode() + result) * 31;
        return this.zoneId.hashCode() + result;
    }

    @Override
    public String toString() {
        return "AirWindowForecastModel(schemaVersion=" + this.schemaVersion
                + ", policyVersion=" + this.policyVersion
                + ", decisionId=" + this.decisionId
                + ", computedAt=" + this.computedAt
                + ", validUntil=" + this.validUntil
                + ", startsAt=" + this.startsAt
                + ", endsAt=" + this.endsAt
                + ", summary=" + this.summary
                + ", periods=" + this.periods
                + ", factors=" + this.factors
                + ", primaryRestrictionIds=" + this.primaryRestrictionIds
                + ", zoneId=" + this.zoneId + ")";
    }
}
