/*
 * Singleton Event with no fields; any two IpLocate instances are equal by type alone, and all
 * share one fixed hash code.
 */
package unnamed;

public final class IpLocate extends Event {
    public static final IpLocate INSTANCE = new IpLocate();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof IpLocate;
    }

    @Override
    public int hashCode() {
        return 411660380;
    }

    @Override
    public String toString() {
        return "IpLocate";
    }
}
