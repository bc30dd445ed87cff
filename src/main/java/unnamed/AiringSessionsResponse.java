/*
 * Holds the airing sessions payload. The constructor uses the seen bits to null out versions that
 * were not read and to put Kotlin's shared empty list in place of unread sessions.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

import java.util.List;

/** The backend's airing sessions (/v1/mobile/airing-sessions), as AiringSessionsResponseSerializer reads it. */
public final class AiringSessionsResponse {
    /** Only the sessions slot (2) has its own serializer, created lazily. */
    public static final Lazy[] serializers = {null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(0))};
    public final String schemaVersion;
    public final String sessionSchemaVersion;
    public final List sessions;

    /** Bits 1, 2 and 4 of seen mark the elements read; an absent version is null, absent sessions an empty list. */
    public AiringSessionsResponse(int seen, String schemaVersion, String sessionSchemaVersion, List sessions) {
        // With seen 5 (bits 1 and 4), schemaVersion and sessions are kept, and
        // sessionSchemaVersion is null whatever was passed.
        this.schemaVersion = (seen & 1) == 0 ? null : schemaVersion;
        this.sessionSchemaVersion = (seen & 2) == 0 ? null : sessionSchemaVersion;
        this.sessions = (seen & 4) == 0 ? EmptyList.INSTANCE : sessions;
    }
}
