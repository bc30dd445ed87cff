/*
 * A stateless Event with one shared instance; equality is by type, so every SaveRoomCare compares
 * equal to every other.
 */
package unnamed;

public final class SaveRoomCare extends Event {
    public static final SaveRoomCare INSTANCE = new SaveRoomCare();

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SaveRoomCare;
    }

    @Override
    public int hashCode() {
        // A fixed value, consistent with the type-based equals.
        return -1359492436;
    }

    @Override
    public String toString() {
        return "SaveRoomCare";
    }
}
