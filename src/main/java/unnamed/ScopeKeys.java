/*
 * A constant string key; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/** The semantics key a packed value is recorded under. */
public final class ScopeKeys {
    public static final String key = "PackedValue";

    private ScopeKeys() {
    }
}
