/*
 * Holds a rooms list, an optional next cursor and a creation flag, filled from a presence bit
 * mask, with value-based equality, hashing and text form. serializers holds one lazily built entry
 * for the rooms field and none for the other two.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

import com.caldevik.app.data.api.CommercialRoomsResponse$Companion;

import java.util.List;

public final class CommercialRoomsResponse {

    public static final CommercialRoomsResponse$Companion Companion = new CommercialRoomsResponse$Companion();

    /**
     * PUBLICATION mode lets concurrent first reads run the initializer more than once, but all of
     * them see the first stored result.
     */
    public static final Lazy[] serializers = {
            LazyKt.lazy(
                    LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(15)
            ),
            null,
            null
    };

    public final List rooms;
    public final String nextCursor;
    public final boolean canCreate;

    /**
     * Bit 1 marks rooms as present, bit 2 nextCursor and bit 4 canCreate. A missing field gets an
     * empty list, null or false. For flags = 5, rooms and canCreate are kept and nextCursor is
     * null.
     */
    public CommercialRoomsResponse(int flags, List list, String nextCursor, boolean canCreate) {
        if ((flags & 1) == 0) {
            this.rooms = EmptyList.INSTANCE;
        } else {
            this.rooms = list;
        }

        if ((flags & 2) == 0) {
            this.nextCursor = null;
        } else {
            this.nextCursor = nextCursor;
        }

        if ((flags & 4) == 0) {
            this.canCreate = false;
        } else {
            this.canCreate = canCreate;
        }
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CommercialRoomsResponse)) {
                return false;
            }

            CommercialRoomsResponse commercialRoomsResponse = (CommercialRoomsResponse) obj;
            if (!UiHelpers.safeEquals(rooms, commercialRoomsResponse.rooms)) {
                return false;
            }
            if (!UiHelpers.safeEquals(nextCursor, commercialRoomsResponse.nextCursor)) {
                return false;
            }
            if (canCreate != commercialRoomsResponse.canCreate) {
                return false;
            }
        }
        return true;
    }

    /**
     * Computes (rooms hash * 31 + cursor hash) * 31 + canCreate hash, with a null cursor counting
     * as 0. rooms.hashCode is called directly, so rooms must not be null here.
     */
    public int hashCode() {
        int listHashCode = rooms.hashCode() * 31;
        String nextCursor = this.nextCursor;
        int cursorHash = nextCursor == null ? 0 : nextCursor.hashCode();

        return Boolean.hashCode(canCreate) + (listHashCode + cursorHash) * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CommercialRoomsResponse(rooms=");
        sb.append(rooms);
        sb.append(", nextCursor=");
        sb.append(nextCursor);
        sb.append(", canCreate=");
        return HashCombine.finish(sb, canCreate, ")");
    }
}
