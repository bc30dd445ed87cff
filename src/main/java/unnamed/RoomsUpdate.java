package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The rooms body's content (the live count, the home index and the rooms; large text stacks
 * the count and lists the rooms as cards), and the restart block of the rooms content.
 */
public final class RoomsUpdate implements Function2 {
    public final RoomsUiState state;
    public final boolean expanded;
    public final AuthProvider onRoomSelected;
    public final Integer changed;

    public RoomsUpdate(RoomsUiState state, boolean expanded, AuthProvider onRoomSelected, int changed) {
        this.state = state;
        this.expanded = expanded;
        this.onRoomSelected = onRoomSelected;
        this.changed = changed;
    }

    public RoomsUpdate(RoomsUiState state, boolean expanded, AuthProvider onRoomSelected) {
        this.state = state;
        this.expanded = expanded;
        this.onRoomSelected = onRoomSelected;
        this.changed = null;
    }

    @Override
    public Object invoke(Object arg, Object flags) {
        Composer composer = (Composer) arg;
        if (changed != null) {
            RoomsScreenContent.RoomsContent(state, expanded, onRoomSelected, composer, MaskUtil.updateChangedFlags(changed | 1));
        } else if (composer.shouldExecute((Integer) flags & 1, ((Integer) flags & 3) != 2)) {
            RoomsScreenContent.LiveCountCard(state.liveCount(), 0, composer, expanded);
            RoomsScreenContent.IndexCard(state, Modifier.INSTANCE, composer, 0);
            RoomsScreenContent.RoomsContent(state, expanded, onRoomSelected, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
