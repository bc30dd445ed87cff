/*
 * Represents a fieldless singleton event. Every ReportRoomCare is equal to every other, the hash
 * is a fixed constant and toString is the bare name.
 */
package unnamed;

public final class ReportRoomCare extends Event {
    public static final ReportRoomCare INSTANCE = new ReportRoomCare();

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ReportRoomCare) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return -1432690013;
    }

    public final String toString() {
        return "ReportRoomCare";
    }
}
