/*
 * Pairs a category label with a type label. Equality and hashing both go through the null-tolerant
 * Objects helpers, so two instances with the same labels, nulls included, are equal and hash
 * alike.
 */
package unnamed;

import java.util.Objects;

/** A device's room as the location rows show it: its category's and its type's labels (null when not known). */
public final class RoomLabels {
    public final String category;
    public final String type;

    public RoomLabels(String category, String type) {
        this.category = category;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        // Any non-RoomLabels argument, null included, fails the instanceof test and gives false.
        return other instanceof RoomLabels && Objects.equals(category, ((RoomLabels) other).category) && Objects.equals(type, ((RoomLabels) other).type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(category, type);
    }
}
