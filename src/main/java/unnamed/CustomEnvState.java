/*
 * Wraps an unrecognised environment key so it can still travel as an EnvState. Equality and
 * hashing use only the key, so instances with equal keys are interchangeable in maps and sets, and
 * the key must be non-null.
 */
package unnamed;

/** An environment state that the app does not know, kept as its key. */
public final class CustomEnvState implements EnvState {
    public final String key;

    public CustomEnvState(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CustomEnvState && key.equals(((CustomEnvState) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
