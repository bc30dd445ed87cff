/*
 * A stateless singleton; the private constructor keeps INSTANCE the only instance.
 */
package unnamed;

/** A tile value: no reading is available. */
public final class UnavailableValue extends OutdoorFitTileValue {
    public static final UnavailableValue INSTANCE = new UnavailableValue();

    private UnavailableValue() {
    }
}
