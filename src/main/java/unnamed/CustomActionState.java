/*
 * Wraps an unrecognised action key so it can still travel as an ActionState. Equality and hashing
 * use only the key, so instances with equal keys are interchangeable in sets and maps, and the key
 * must be non-null.
 */
package unnamed;

/** An action state that the app does not know, kept as its key. */
public final class CustomActionState implements ActionState {
    public final String key;

    public CustomActionState(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CustomActionState && key.equals(((CustomActionState) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
