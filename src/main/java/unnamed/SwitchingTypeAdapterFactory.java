/*
 * Pairs a JsonValueAdapter with an int kind; both are fixed at construction and read through
 * public fields.
 */
package unnamed;

/** Hands out an adapter for the types of its kind (0: numbers). */
public final class SwitchingTypeAdapterFactory {
    public final JsonValueAdapter adapter;
    public final int kind;

    public SwitchingTypeAdapterFactory(JsonValueAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }
}
