/*
 * Holds one matrix cell as final fields set once in the constructor. The value is a boxed Double
 * and so can be null, and the colour is kept as a long.
 */
package unnamed;

/**
 * One reading in the rooms matrix: its name, value, the unit text that the value fills in, the
 * colour that grades it, and whether it is live (fresh).
 */
public final class RoomMatrixCell {
    public final String name;
    public final Double value;
    public final String unit;
    public final long color;
    public final boolean active;

    public RoomMatrixCell(String name, Double value, String unit, long color, boolean active) {
        this.name = name;
        this.value = value;
        this.unit = unit;
        this.color = color;
        this.active = active;
    }
}
