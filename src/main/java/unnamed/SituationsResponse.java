package unnamed;

import com.caldevik.app.data.api.SituationsResponse$Companion;
import java.time.Instant;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The SituationsResponse payload, as its serializer reads and writes it. */
public final class SituationsResponse {
    public static final SituationsResponse$Companion Companion = new SituationsResponse$Companion();
    public static final Lazy[] childSerializers = {};  // FILL
    public final String schemaVersion;
    public final Instant generatedAt;
    public final HomeHolder home;
    public final List situations;
    public final PrimarySituation primary;
    public final List secondary;
    public final MorningPlanHolder morningPlan;
    public final List digest;
    public final List airScores;
    public final IntelligenceBootBlock intelligence;
    public final OutlookHolder outlook;
    public final CopyHolder copy;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public SituationsResponse(int seen, String schemaVersion, Instant generatedAt, HomeHolder home, List situations, PrimarySituation primary, List secondary, MorningPlanHolder morningPlan, List digest, List airScores, IntelligenceBootBlock intelligence, OutlookHolder outlook, CopyHolder copy) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SituationsResponseSerializer.INSTANCE.getDescriptor());
        }
        this.schemaVersion = schemaVersion;
        this.generatedAt = (seen & 2) == 0 ? null : generatedAt;
        this.home = (seen & 4) == 0 ? new HomeHolder() : home;
        this.situations = situations;
        this.primary = (seen & 16) == 0 ? null : primary;
        this.secondary = (seen & 32) == 0 ? emptyList : secondary;
        this.morningPlan = (seen & 64) == 0 ? new MorningPlanHolder() : morningPlan;
        this.digest = (seen & 128) == 0 ? emptyList : digest;
        this.airScores = (seen & 256) == 0 ? null : airScores;
        this.intelligence = (seen & 512) == 0 ? null : intelligence;
        this.outlook = (seen & 1024) == 0 ? null : outlook;
        this.copy = (seen & 2048) == 0 ? null : copy;
    }
}
