/*
 * Value key for a page of commercial rooms, made of a building id, an optional search query and an
 * optional paging cursor. Two keys are equal when all three fields match, with nulls compared
 * null-safely.
 */
package unnamed;

public final class CommercialRoomsKey extends Event {
    public final int buildingId;
    public final String query;
    public final String cursor;

    public CommercialRoomsKey(int buildingId, String query, String cursor) {
        this.buildingId = buildingId;
        this.query = query;
        this.cursor = cursor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommercialRoomsKey)) {
            return false;
        }
        CommercialRoomsKey commercialRoomsKey = (CommercialRoomsKey) other;
        return this.buildingId == commercialRoomsKey.buildingId && Objects2.safeEquals(this.query, commercialRoomsKey.query) && Objects2.safeEquals(this.cursor, commercialRoomsKey.cursor);
    }

    @Override
    public final int hashCode() {
        // queryHash holds buildingId times 31, despite its name. For buildingId 2 with null query
        // and null cursor: (2*31 + 0)*31 + 0 = 1922, because a null field adds 0.
        int queryHash = Integer.hashCode(this.buildingId) * 31;
        String query = this.query;
        int cursorHash = (queryHash + (query == null ? 0 : query.hashCode())) * 31;
        String cursor = this.cursor;
        return cursorHash + (cursor != null ? cursor.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label pieces and field values are handed to HashBuilder.begin and
        // KeyedRowHelper.finish to build the text.
        return KeyedRowHelper.finish(HashBuilder.begin(this.buildingId, "CommercialRooms(buildingId=", ", query=", this.query, ", cursor="), this.cursor, ")");
    }
}
