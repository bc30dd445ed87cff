package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The rooms screen's cards, picked by kind: 11 a room's card in the matrix (its name and its
 * readings; first the row, second the state), 12 the index card's restart block (first the state,
 * second its modifier).
 */
public final class RoomCardUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public RoomCardUpdate(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public RoomCardUpdate(int kind, Object first, Object second) {
        this(0, kind, first, second);
    }

    @Override
    public Object invoke(Object arg, Object flags) {
        Composer composer = (Composer) arg;
        if (kind == 12) {
            RoomsScreenContent.IndexCard((RoomsUiState) first, (Modifier) second, composer, MaskUtil.updateChangedFlags(changed | 1));
        } else if (composer.shouldExecute((Integer) flags & 1, ((Integer) flags & 3) != 2)) {
            RoomMatrixRow row = (RoomMatrixRow) first;
            ScreenSupport.text(row.label, composer);
            List cells = ((RoomsUiState) second).cellsFor(row.id);
            for (int i = 0; i < cells.size(); i++) {
                composer.startReplaceableGroup(i);
                if (cells.get(i) != null) {
                    RoomsScreenContent.MatrixCellView((RoomMatrixCell) cells.get(i), composer, 0);
                }
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
