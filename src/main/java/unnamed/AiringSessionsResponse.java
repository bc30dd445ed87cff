package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlin.collections.EmptyList;

import java.util.List;

/** The AiringSessionsResponse payload, as its serializer reads and writes it. */
public final class AiringSessionsResponse {
    /** Slot 2: the sessions list. */
    public static final Lazy[] serializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new ArrayListSerializer(AiringSessionSerializer.INSTANCE))};
    public final String schemaVersion;
    public final String sessionSchemaVersion;
    public final List sessions;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public AiringSessionsResponse(int seen, String schemaVersion, String sessionSchemaVersion, List sessions) {
        this.schemaVersion = (seen & 1) == 0 ? null : schemaVersion;
        this.sessionSchemaVersion = (seen & 2) == 0 ? null : sessionSchemaVersion;
        this.sessions = (seen & 4) == 0 ? EmptyList.INSTANCE : sessions;
    }
}
