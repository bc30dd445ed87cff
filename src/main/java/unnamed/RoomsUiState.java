/*
 * Holds the rooms screen's data and derives from it each room's column-aligned cells and the count
 * of rooms with a live reading.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * What the rooms screen shows: the rooms (rows of the matrix), each room's cells by column
 * (RoomMatrix.COLUMNS; null where the room has no reading), and the home's air index.
 */
public final class RoomsUiState {
    public final List<RoomMatrixRow> rows;
    public final Map<String, List<RoomMatrixCell>> cells;
    public final AirIndexPresentation index;

    public RoomsUiState(List<RoomMatrixRow> rows, Map<String, List<RoomMatrixCell>> cells, AirIndexPresentation index) {
        this.rows = rows;
        this.cells = cells;
        this.index = index;
    }

    /** The room's cells, one a column, null where it has none. */
    public final ArrayList cellsFor(String id) {
        ArrayList out = new ArrayList(cells.getOrDefault(id, Collections.emptyList()));
        while (out.size() < RoomMatrix.COLUMNS.size()) {
            out.add(null);
        }
        return out;
    }

    /** How many rooms have a live reading. */
    public final int liveCount() {
        int count = 0;
        for (RoomMatrixRow row : rows) {
            // The break counts each room at most once, so cells [active, active, null] add 1.
            for (Object cell : cellsFor(row.id)) {
                if (cell != null && ((RoomMatrixCell) cell).active) {
                    count++;
                    break;
                }
            }
        }
        return count;
    }
}
