/*
 * Value key, an Event subtype, identified by an organization id plus an optional query and cursor;
 * equals, hashCode and toString all cover exactly these three fields.
 */
package unnamed;

final public class CommercialBuildingsKey extends Event {
    public final int organizationId;
    public final String query;
    public final String cursor;

    public CommercialBuildingsKey(int i, String str, String str2) {
        this.organizationId = i;
        this.query = str;
        this.cursor = str2;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommercialBuildingsKey)) {
            return false;
        }
        CommercialBuildingsKey key = (CommercialBuildingsKey) o;
        if (this.organizationId != key.organizationId) {
            return false;
        }
        // query and cursor are compared through UiHelpers.safeEquals, since either may be null.
        if (!UiHelpers.safeEquals(this.query, key.query)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.cursor, key.cursor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: organizationId 7 with null query and cursor gives (7*31 + 0)*31 + 0 = 6727,
        // because a null string adds 0.
        int organizationHash = Integer.hashCode(this.organizationId) * 31;
        String name = this.query;
        int hashCode = (organizationHash + (name == null ? 0 : name.hashCode())) * 31;
        String filterState = this.cursor;
        return hashCode + (filterState == null ? 0 : filterState.hashCode());
    }

    public final String toString() {
        return StateHolder2.complete(HashBuilder.begin(this.organizationId, "CommercialBuildings(organizationId=", ", query=", this.query, ", cursor="), this.cursor, ")");
    }
}
