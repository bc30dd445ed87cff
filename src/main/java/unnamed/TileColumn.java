package unnamed;

/** A layout's measure policy under the type name some screens give it; MeasurePolicy is each of them. */
public interface TileColumn {
}
