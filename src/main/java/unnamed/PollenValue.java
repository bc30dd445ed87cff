/*
 * Holds a tile's pollen reading in two final fields: the level on its scale and the leading pollen
 * type.
 */
package unnamed;

/** A tile value: the pollen level of the leading pollen type. */
public final class PollenValue extends OutdoorFitTileValue {
    public final LevelScale level;
    public final PollenType kind;

    public PollenValue(LevelScale level, PollenType kind) {
        this.level = level;
        this.kind = kind;
    }
}
