/*
 * Holds one forecast period as decoded by kotlinx.serialization. The decoder passes a bit mask of
 * the elements it read together with every value, and the constructor keeps only the values whose
 * bit is set. The serializers array is indexed by element position, in the same order as the
 * constructor's value parameters and the mask bits. For example, element 3 (reasonCodes) pairs
 * with bit 8 and with slot 3.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.time.Instant;
import java.util.List;

/** One period of the airing-window forecast (the backend's MobileWindowPeriod). */
public final class HomeSlot {
    /**
     * One factory is shared by the three list slots. With PUBLICATION, each Lazy may run it more
     * than once under contention, but all callers then see a single published serializer.
     */
    private static final Function0 STRINGS = () -> new ArrayListSerializer(StringSerializer.INSTANCE);
    /** Slots 3, 8 and 9: the reason codes, evidence ids and restriction ids, each a list of strings. */
    public static final Lazy[] serializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, STRINGS), null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, STRINGS), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, STRINGS), null};
    public final Instant start;
    public final Instant end;
    public final String recommendation;
    public final List reasonCodes;
    public final Instant closeBy;
    public final String quality;
    public final String benefit;
    public final Integer suggestedDurationMinutes;
    public final List evidenceIds;
    public final List primaryRestrictionIds;
    public final String status;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public HomeSlot(int seen, Instant start, Instant end, String recommendation, List reasonCodes, Instant closeBy, String quality, String benefit, Integer suggestedDurationMinutes, List evidenceIds, List primaryRestrictionIds, String status) {
        // Example: seen = 5 (bits 1 and 4) keeps start and recommendation and sets the other nine
        // fields to null, whatever values were passed. An element read as null and an element
        // never read end up the same.
        this.start = (seen & 1) == 0 ? null : start;
        this.end = (seen & 2) == 0 ? null : end;
        this.recommendation = (seen & 4) == 0 ? null : recommendation;
        this.reasonCodes = (seen & 8) == 0 ? null : reasonCodes;
        this.closeBy = (seen & 16) == 0 ? null : closeBy;
        this.quality = (seen & 32) == 0 ? null : quality;
        this.benefit = (seen & 64) == 0 ? null : benefit;
        this.suggestedDurationMinutes = (seen & 128) == 0 ? null : suggestedDurationMinutes;
        this.evidenceIds = (seen & 256) == 0 ? null : evidenceIds;
        this.primaryRestrictionIds = (seen & 512) == 0 ? null : primaryRestrictionIds;
        this.status = (seen & 1024) == 0 ? null : status;
    }
}
