/*
 * Event carrying an int id. Two instances are equal exactly when their ids match, the hash uses
 * the id, and the text form is built from "Episode(id=" and the id.
 */
package unnamed;

public final class Episode2 extends Event {
    public final int id;

    public Episode2(int i) {
        this.id = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Episode2)) {
            return false;
        }
        Episode2 episode2 = (Episode2) obj;
        return this.id == episode2.id;
    }

    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    public final String toString() {
        return HashCombine.format(this.id, "Episode(id=", ")");
    }
}
