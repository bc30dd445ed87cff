/*
 * Holds the decoded answer of the situations endpoint. The constructor applies a seen bit mask
 * whose bit i matches the i-th field in parameter order. It requires schema_version and fills
 * other absent fields with empty or null defaults. The lazily built list serializers sit at the
 * same indexes as their fields.
 */
package unnamed;

import com.caldevik.app.data.api.SituationsResponse$Companion;
import java.time.Instant;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The answer of /v1/mobile/situations, as SituationsResponseSerializer reads and writes it. */
public final class SituationsResponse {
    /**
     * The shared companion instance, created when this class loads.
     */
    public static final SituationsResponse$Companion Companion = new SituationsResponse$Companion();
    /** The lists' serializers (situations 3, secondary 5, digest 7, air_scores 8), made when first used. */
    public static final Lazy[] childSerializers = {null, null, null, list(SituationItemSerializer.INSTANCE), null,
            list(PrimarySituationSerializer.INSTANCE), null, list(DigestEntry.Companion.serializer()), list(DeviceAirScoreSerializer.INSTANCE), null, null, null};
    public final String schemaVersion;
    public final Instant generatedAt;
    public final SituationHomeSummary home;
    public final List situations;
    public final SituationRecord primary;
    public final List secondary;
    public final SituationMorningPlan morningPlan;
    public final List digest;
    public final List airScores;
    public final IntelligenceBootBlock intelligence;
    public final OutlookHolder outlook;
    public final SituationCopyHeadlines copy;

    /**
     * PUBLICATION mode lets several threads run the builder at once, but only the first result is
     * stored and shared.
     */
    private static Lazy list(kotlinx.serialization.KSerializer element) {
        return LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ListSerializer(element));
    }

    /**
     * Bit i of seen marks element i as read. schema_version is required; an absent home or morning
     * plan is an empty one, an absent list empty, anything else null.
     */
    public SituationsResponse(int seen, String schemaVersion, Instant generatedAt, SituationHomeSummary home, List situations, SituationRecord primary,
            List secondary, SituationMorningPlan morningPlan, List digest, List airScores, IntelligenceBootBlock intelligence, OutlookHolder outlook,
            SituationCopyHeadlines copy) {
        // Bit 1 is schema_version; without it this throws a missing-field exception and no object
        // is built.
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SituationsResponseSerializer.INSTANCE.getDescriptor());
        }
        // Every absent list gets this one shared immutable empty list.
        List empty = EmptyList.INSTANCE;
        this.schemaVersion = schemaVersion;
        this.generatedAt = (seen & 2) == 0 ? null : generatedAt;
        // seen 0 here means all four home fields are unread, so they are all null.
        this.home = (seen & 4) == 0 ? new SituationHomeSummary(0, null, null, null, null) : home;
        this.situations = (seen & 8) == 0 ? empty : situations;
        this.primary = (seen & 16) == 0 ? null : primary;
        this.secondary = (seen & 32) == 0 ? empty : secondary;
        this.morningPlan = (seen & 64) == 0 ? new SituationMorningPlan() : morningPlan;
        this.digest = (seen & 128) == 0 ? empty : digest;
        // Unlike the other lists, an absent air_scores gives null rather than empty, so readers
        // must check for null.
        this.airScores = (seen & 256) == 0 ? null : airScores;
        this.intelligence = (seen & 512) == 0 ? null : intelligence;
        this.outlook = (seen & 1024) == 0 ? null : outlook;
        this.copy = (seen & 2048) == 0 ? null : copy;
    }
}
