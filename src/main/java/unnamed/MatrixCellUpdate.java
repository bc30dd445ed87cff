/*
 * A restart block that redraws one matrix cell from the cell and changed flags it captured; kind
 * is stored only.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of one cell of the rooms matrix. */
public final class MatrixCellUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final RoomMatrixCell cell;

    public MatrixCellUpdate(int changed, int kind, RoomMatrixCell cell) {
        this.changed = changed;
        this.kind = kind;
        this.cell = cell;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer's flags argument is ignored. changed with bit 0 set goes through
        // updateChangedFlags, so a changed of 4 becomes 3.
        RoomsScreenContent.MatrixCellView(cell, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
