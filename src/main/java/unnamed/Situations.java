/*
 * A singleton Event: equality accepts any Situations instance, the hash code is fixed, and
 * toString returns the class name.
 */
package unnamed;

public final class Situations extends Event {
    public static final Situations INSTANCE = new Situations();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Situations;
    }

    public final int hashCode() {
        return 253743736;
    }

    public final String toString() {
        return "Situations";
    }
}
