/*
 * Represents one fixed environment state with a constant key, using a single instance and equality
 * by class.
 */
package unnamed;

/** The episode environment state with key "monitoring" (one of ProviderRegistry's providers); all instances compare equal. */
public final class Monitoring implements EnvState {
    public static final Monitoring INSTANCE = new Monitoring();

    @Override
    public String getKey() {
        return "monitoring";
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof Monitoring;
    }

    @Override
    public int hashCode() {
        // Hashing a constant string gives every instance the same hash, which matches equals
        // treating any two instances as equal.
        return "Monitoring".hashCode();
    }

    @Override
    public String toString() {
        return "Monitoring";
    }
}
