/*
 * Environment state keyed "idle"; equals accepts any Idle, and hashCode is the constant hash of
 * "Idle", so separately constructed instances act as one value.
 */
package unnamed;

/** The episode environment state with key "idle" (one of ProviderRegistry's providers); all instances compare equal. */
public final class Idle implements EnvState {
    public static final Idle INSTANCE = new Idle();

    @Override
    public String getKey() {
        return "idle";
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof Idle;
    }

    @Override
    public int hashCode() {
        return "Idle".hashCode();
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
