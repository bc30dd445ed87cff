/*
 * Holds one published set of indoor conditions for widgets and rebuilds it from decoded fields.
 * The decode constructor uses a presence bitmask to fill missing fields with defaults and rejects
 * data without a revision. The short constructor and copyDefault both route through it with every
 * presence bit set. primaryRoom picks the room to show, and equals, hashCode and toString cover
 * all five fields.
 */
package unnamed;

import com.caldevik.app.features.widgets.IndoorConditionPublication$Companion;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.MissingFieldException;

/**
 * The indoor conditions the app publishes for its widgets: one snapshot per room, the account they
 * belong to and the default room, under a revision that only grows.
 */
public final class PublicationPayload {
    public static final IndoorConditionPublication$Companion Companion = new IndoorConditionPublication$Companion();
    /**
     * Only the fifth slot, for snapshots, has a serializer, created on first use; PUBLICATION mode
     * may let racing threads compute it but keeps a single result.
     */
    public static final Lazy[] childSerializers = {null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(6))};
    public final int schemaVersion;
    public final long revision;
    public final String accountScope;
    public final Integer defaultDeviceId;
    public final List snapshots;

    /** Decoded form: bits of seen mark the fields present; only revision (bit 2) is required. */
    public PublicationPayload(int seen, int schemaVersion, long revision, String accountScope, Integer defaultDeviceId, List snapshots) {
        // For example, seen = 0 throws, while seen = 2 yields schemaVersion 4, a null accountScope
        // and defaultDeviceId, and an empty snapshot list.
        if ((seen & 2) == 0) {
            throw new MissingFieldException("revision", "com.caldevik.app.features.widgets.IndoorConditionPublication");
        }
        this.schemaVersion = (seen & 1) == 0 ? 4 : schemaVersion;
        this.revision = revision;
        this.accountScope = (seen & 4) == 0 ? null : accountScope;
        this.defaultDeviceId = (seen & 8) == 0 ? null : defaultDeviceId;
        this.snapshots = (seen & 16) == 0 ? EmptyList.INSTANCE : snapshots;
    }

    /** Bit 0 of defaults gives the current schema version 4. */
    public PublicationPayload(long revision, String accountScope, Integer defaultDeviceId, List snapshots, int defaults) {
        // Both paths give version 4. defaults = 1 gives seen = 30, so bit 0 is clear and the
        // default applies; defaults = 0 gives seen = 31, and the passed 4 is kept.
        this(2 | 4 | 8 | 16 | ((defaults & 1) == 0 ? 1 : 0), 4, revision, accountScope, defaultDeviceId, snapshots);
    }

    /**
     * The data class's copy with defaults: a set bit of mask keeps the field as it is (2 revision,
     * 8 defaultDeviceId, 16 snapshots), a clear one takes the value passed.
     */
    public static PublicationPayload copyDefault(PublicationPayload from, long revision, Integer defaultDeviceId, List snapshots, int mask) {
        // seen is 31, so no field falls back to a default, and schemaVersion and accountScope
        // always come from from. For example, mask = 2 keeps the old revision but takes the new
        // defaultDeviceId and snapshots.
        return new PublicationPayload(31, from.schemaVersion, (mask & 2) != 0 ? from.revision : revision, from.accountScope,
                (mask & 8) != 0 ? from.defaultDeviceId : defaultDeviceId, (mask & 16) != 0 ? from.snapshots : snapshots);
    }

    /** The snapshot of the default room, else the first one. */
    public final IndoorConditionSnapshot primaryRoom() {
        // A null defaultDeviceId matches nothing, and among duplicate ids the earliest matching
        // snapshot wins.
        for (Object snapshot : snapshots) {
            if (defaultDeviceId != null && defaultDeviceId.equals(((IndoorConditionSnapshot) snapshot).deviceId)) {
                return (IndoorConditionSnapshot) snapshot;
            }
        }
        // Without a match the first snapshot is returned, and an empty list gives null.
        return snapshots.isEmpty() ? null : (IndoorConditionSnapshot) snapshots.get(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PublicationPayload)) {
            return false;
        }
        PublicationPayload other = (PublicationPayload) obj;
        return schemaVersion == other.schemaVersion && revision == other.revision && Objects.equals(accountScope, other.accountScope)
                && Objects.equals(defaultDeviceId, other.defaultDeviceId) && snapshots.equals(other.snapshots);
    }

    @Override
    public int hashCode() {
        return Objects.hash(schemaVersion, revision, accountScope, defaultDeviceId, snapshots);
    }

    @Override
    public String toString() {
        return "IndoorConditionPublication(schemaVersion=" + schemaVersion + ", revision=" + revision + ", accountScope=" + accountScope
                + ", defaultDeviceId=" + defaultDeviceId + ", snapshots=" + snapshots + ")";
    }
}
