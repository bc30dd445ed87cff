/*
 * Value class of an organisation id and an optional building id, with a Companion instance created
 * when the class loads.
 */
package unnamed;

import com.caldevik.app.data.api.CommercialContext$Companion;

/** The organisation and building that a commercial installer last worked in. */
public class CommercialContext {
    public static final CommercialContext$Companion Companion = new CommercialContext$Companion();

    public final int organizationId;
    public final Integer buildingId;

    public CommercialContext(int organizationId, Integer buildingId) {
        this.organizationId = organizationId;
        this.buildingId = buildingId;
    }

    @Override
    public boolean equals(Object other) {
        // Because equals tests with instanceof, an instance of a subclass with the same ids also
        // compares equal.
        return other instanceof CommercialContext && organizationId == ((CommercialContext) other).organizationId
                && Objects2.safeEquals(buildingId, ((CommercialContext) other).buildingId);
    }

    @Override
    public int hashCode() {
        // Computed as 31 × organizationId plus the building id's hash, with 0 for null: 2 and 5
        // give 67, and 2 and null give 62.
        return organizationId * 31 + (buildingId == null ? 0 : buildingId.hashCode());
    }
}
