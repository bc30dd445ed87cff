/*
 * Holds only the fixed column names, which List.of makes unmodifiable.
 */
package unnamed;

import java.util.List;

/** The rooms matrix's columns, the readings each room shows side by side, in the order of its cells. */
public abstract class RoomMatrix {
    public static final List<String> COLUMNS = List.of("CO2", "Temp", "Humidity");
}
