/*
 * Singleton Event marker: every Integrations instance equals any other, shares one constant hash
 * and prints as Integrations, so INSTANCE compares equal by value.
 */
package unnamed;

public final class Integrations extends Event {
    public static final Integrations INSTANCE = new Integrations();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Integrations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 365767842;
    }

    @Override
    public final String toString() {
        return "Integrations";
    }
}
