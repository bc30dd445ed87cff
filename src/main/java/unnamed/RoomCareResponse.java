/*
 * Holds a room care payload: an optional home id, a revision number, preference settings, a list
 * of rooms and a write-permission flag. The bitmask constructor builds instances from decoded
 * input, filling absent optional fields and rejecting input that misses required ones. The static
 * serializers array supplies a lazily built serializer only for the rooms element.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.collections.EmptyList;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.RoomCareResponse$Companion;

import java.util.List;

public final class RoomCareResponse {
    public final Integer homeId;
    public final int revision;
    public final SettingsCommand preferences;
    public final List rooms;
    public final boolean canWrite;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RoomCareResponse)) return false;
        RoomCareResponse o = (RoomCareResponse) other;
        // Integer and list fields use null-tolerant comparison, while revision and canWrite
        // compare as primitives.
        return UiHelpers.safeEquals(this.homeId, o.homeId)
                && this.revision == o.revision
                && UiHelpers.safeEquals(this.preferences, o.preferences)
                && UiHelpers.safeEquals(this.rooms, o.rooms)
                && this.canWrite == o.canWrite;
    }

    @Override
    public final int hashCode() {
        int h = 0;
        if (this.homeId != null) h = this.homeId.hashCode();
        // Folds homeId (0 when null), revision, preferences and rooms in that order with
        // multiplier 31, then adds the hash of canWrite.
        return Boolean.hashCode(this.canWrite) + HashBuilder.combine(
                (this.preferences.hashCode() + HashCombine.combine(this.revision, h * 31, 31)) * 31, 31, this.rooms);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RoomCareResponse(homeId=");
        sb.append(this.homeId);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(", preferences=");
        sb.append(this.preferences);
        sb.append(", rooms=");
        sb.append(this.rooms);
        sb.append(", canWrite=");
        return HashCombine.finish(sb, this.canWrite, ")");
    }

    // Deserialization constructor; bit n of seen marks field n as present
    public RoomCareResponse(int seen, Integer homeId, int revision, SettingsCommand preferences, List rooms, boolean canWrite) {
        // 22 is 0b10110, that is bits 1, 2 and 4, so revision, preferences and canWrite must be
        // present, while homeId and rooms may be absent.
        if (22 != (seen & 22)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 22, RoomCareResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.homeId = null;
        } else {
            this.homeId = homeId;
        }
        this.revision = revision;
        this.preferences = preferences;
        // rooms falls back to EmptyList.INSTANCE when absent rather than null.
        if ((seen & 8) == 0) {
            this.rooms = EmptyList.INSTANCE;
        } else {
            this.rooms = rooms;
        }
        this.canWrite = canWrite;
    }

    public static final RoomCareResponse$Companion Companion = new RoomCareResponse$Companion();
    /**
     * Indexed by element position, and only index 3 (rooms) needs a non-default serializer.
     * PUBLICATION mode lets concurrent first calls each build one but keeps the first value
     * published.
     */
    public static final Lazy[] serializers = new Lazy[]{
            null,
            null,
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new CacheSettings(10)),
            null
    };
}
