/*
 * A stateless singleton OutdoorFitTileValue; the private constructor keeps INSTANCE the only
 * instance.
 */
package unnamed;

/** A tile value: pollen is out of season. */
public final class NotInSeasonValue extends OutdoorFitTileValue {
    public static final NotInSeasonValue INSTANCE = new NotInSeasonValue();

    private NotInSeasonValue() {
    }
}
