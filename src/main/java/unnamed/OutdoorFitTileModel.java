/*
 * Immutable pairing of a tile type with its value; the constructor stores both references
 * unchanged.
 */
package unnamed;

/** A tile of the outdoor fit grid: what it shows (its title by type) and its value. */
public final class OutdoorFitTileModel {
    public final OutdoorFitTileType type;
    public final OutdoorFitTileValue value;

    public OutdoorFitTileModel(OutdoorFitTileType type, OutdoorFitTileValue value) {
        this.type = type;
        this.value = value;
    }
}
