/*
 * Dispatches one composable lambda body by kind. Kinds 16 and 12 call their card with the stored
 * changed flags, and kind 0 draws a settings section body. Kind 11, like any other kind, draws a
 * matrix row. The matrix row and the section body both skip their work when the flags say so.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The rooms screen's cards, picked by kind: 11 a room's card in the matrix (its name and its
 * readings; first the row, second the state), 12 the index card's restart block (first the state,
 * second its modifier); in the settings, 16 a room row's restart block (first the device, second
 * its click) and 0 a section's body (first its label, second its content).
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

    /**
     * Builds a kind 0 section body with no changed flags.
     */
    public RoomCardUpdate(String detail, MemoizedLambda content) {
        this(0, 0, detail, content);
    }

    @Override
    public Object invoke(Object arg, Object flags) {
        Composer composer = (Composer) arg;
        if (kind == 16) {
            // Restart blocks pass the stored flags through updateChangedFlags with bit 1 set.
            SettingsComponents.RoomCard((RoomDevice) first, (Callable2) second, composer, MaskUtil.updateChangedFlags(changed | 1));
        } else if (kind == 0) {
            sectionBody((String) first, (MemoizedLambda) second, composer, (Integer) flags);
        } else if (kind == 12) {
            RoomsScreenContent.IndexCard((RoomsUiState) first, (Modifier) second, composer, MaskUtil.updateChangedFlags(changed | 1));
        } else if (composer.shouldExecute((Integer) flags & 1, ((Integer) flags & 3) != 2)) {
            RoomMatrixRow row = (RoomMatrixRow) first;
            ScreenSupport.text(row.label, composer);
            List cells = ((RoomsUiState) second).cellsFor(row.id);
            for (int i = 0; i < cells.size(); i++) {
                // Each cell gets a group keyed by its index, so a null cell still takes a group
                // and later cells keep their keys. For example, [c0, null, c2] fills groups 0 and
                // 2 and leaves group 1 empty.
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

    /** A settings section's body: a padded column of its label, then its content. */
    static void sectionBody(String detail, MemoizedLambda content, Composer composer, int flags) {
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            MeasurePolicy column = CompositionLocalProvider.provide(new RoundedShapeConfig(10.0F, true, new Errors(2)), WindowBoundsProvider.StartBias, composer, 6);
            Modifier materialized = ComposedModifiers.materialize(composer, PaddingModifier.G(Modifier.INSTANCE, 14.0F));
            // Opens a layout node, created when the composer is inserting and reused otherwise.
            // Its measure policy and modifier are set only when they differ from the last pass,
            // and the endGroup(true) below closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposerSlots.APPLIER);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, column);
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized);
            SettingsComponents.SectionLabel(detail, composer, 0);
            // A column's content (the sections) runs in the column scope, with flags 6.
            if (content.takesScope()) {
                content.invoke(ColumnScopeHolder.INSTANCE, composer, 6);
            } else {
                content.invoke(composer, 0);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
