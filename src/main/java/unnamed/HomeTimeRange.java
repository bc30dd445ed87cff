/*
 * Holds the window forecast as seven optional elements built through a read mask, and gives it
 * value equality over all seven fields. The childSerializers array is indexed like the
 * constructor's value parameters. Only the three list elements, at slots 3 to 5, get lazily built
 * serializers.
 */
package unnamed;

import java.time.Instant;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The window forecast (MobileWindowForecast) as MobileWindowForecastSerializer reads it; every field may be absent. */
public final class HomeTimeRange {
    /** Slots 3 to 5: the periods, factors and primary restriction ids lists (ParamSupplier 0 to 2). */
    public static final Lazy[] childSerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ParamSupplier(0)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ParamSupplier(1)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ParamSupplier(2)), null};
    public final Instant startsAt;
    public final Instant endsAt;
    public final String summary;
    public final List periods;
    public final List factors;
    public final List primaryRestrictionIds;
    public final WindowOpportunity nextOpportunity;

    /** Bit n of mask marks element n as read; an element that was not read is null. */
    public HomeTimeRange(int mask, Instant startsAt, Instant endsAt, String summary, List periods, List factors, List primaryRestrictionIds,
            WindowOpportunity nextOpportunity) {
        // Example: mask = 72 (bits 8 and 64) keeps periods and nextOpportunity and leaves the
        // other five fields null.
        this.startsAt = (mask & 1) == 0 ? null : startsAt;
        this.endsAt = (mask & 2) == 0 ? null : endsAt;
        this.summary = (mask & 4) == 0 ? null : summary;
        this.periods = (mask & 8) == 0 ? null : periods;
        this.factors = (mask & 16) == 0 ? null : factors;
        this.primaryRestrictionIds = (mask & 32) == 0 ? null : primaryRestrictionIds;
        this.nextOpportunity = (mask & 64) == 0 ? null : nextOpportunity;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails the instanceof test, so equals(null) is false. The class is final,
        // so no subclass can break symmetry.
        if (!(other instanceof HomeTimeRange)) return false;
        HomeTimeRange that = (HomeTimeRange) other;
        // Objects.equals treats two nulls as equal, so two forecasts missing the same elements
        // compare equal. Lists compare element by element, in order.
        return Objects.equals(startsAt, that.startsAt) && Objects.equals(endsAt, that.endsAt) && Objects.equals(summary, that.summary)
                && Objects.equals(periods, that.periods) && Objects.equals(factors, that.factors)
                && Objects.equals(primaryRestrictionIds, that.primaryRestrictionIds) && Objects.equals(nextOpportunity, that.nextOpportunity);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields in the same order as equals, so equal forecasts always hash
        // alike.
        return Objects.hash(startsAt, endsAt, summary, periods, factors, primaryRestrictionIds, nextOpportunity);
    }
}
