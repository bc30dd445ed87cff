/*
 * Stateless singleton value whose wire name is "commissioned". Any two instances compare equal and
 * share one constant hash code.
 */
package unnamed;

public final class Commissioned2 implements WireValued {
    public static final Commissioned2 instance = new Commissioned2();

    @Override
    public String getWireName() {
        return "commissioned";
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof Commissioned2);
    }

    public int hashCode() {
        return -433200172;
    }

    public String toString() {
        return "Commissioned";
    }
}
