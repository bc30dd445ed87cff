/*
 * Stateless refusal code reported under the event name facility_inventory_changed. Any two
 * instances of the class are equal, and the constant hash code stays consistent with that.
 * INSTANCE is the shared instance.
 */
package unnamed;

public final class FacilityInventoryChanged implements RefusalCode {
    public static final FacilityInventoryChanged INSTANCE = new FacilityInventoryChanged();

    @Override
    public final String getEventName() {
        return "facility_inventory_changed";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FacilityInventoryChanged)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 583972578;
    }

    @Override
    public final String toString() {
        return "FacilityInventoryChanged";
    }
}
