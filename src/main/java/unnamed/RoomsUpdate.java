/*
 * Composable lambda for the rooms body, chosen by which constructor built it: an affected-rooms
 * restart, a rooms-content restart, or the full body.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The rooms body's content (the live count, the home index and the rooms; large text stacks
 * the count and lists the rooms as cards), and the restart block of the rooms content; its
 * kind-0 form is the restart block of the episode's affected rooms.
 */
public final class RoomsUpdate implements Function2 {
    public final RoomsUiState state;
    public final boolean expanded;
    public final AuthProvider onRoomSelected;
    public final Integer changed;
    public final java.util.List rooms;

    /**
     * Leaves state null, so this form is only meant to reach the rooms branch of invoke.
     */
    public RoomsUpdate(int changed, int kind, java.util.List rooms) {
        this.state = null;
        this.expanded = false;
        this.onRoomSelected = null;
        this.changed = changed;
        this.rooms = rooms;
    }

    public RoomsUpdate(RoomsUiState state, boolean expanded, AuthProvider onRoomSelected, int changed) {
        this.state = state;
        this.expanded = expanded;
        this.onRoomSelected = onRoomSelected;
        this.changed = changed;
        this.rooms = null;
    }

    public RoomsUpdate(RoomsUiState state, boolean expanded, AuthProvider onRoomSelected) {
        this.state = state;
        this.expanded = expanded;
        this.onRoomSelected = onRoomSelected;
        this.changed = null;
        this.rooms = null;
    }

    @Override
    public Object invoke(Object arg, Object flags) {
        Composer composer = (Composer) arg;
        // Branch order matters: rooms is checked first, then changed, so the full body runs only
        // for the form that has neither.
        if (rooms != null) {
            // Setting bit 1 of the captured changed mask before updating it makes the restarted
            // call recompose with the same arguments.
            EpisodeComposables.affectedRoomsSection(rooms, composer, MaskUtil.updateChangedFlags(changed | 1));
        } else if (changed != null) {
            RoomsScreenContent.RoomsContent(state, expanded, onRoomSelected, composer, MaskUtil.updateChangedFlags(changed | 1));
        } else if (composer.shouldExecute((Integer) flags & 1, ((Integer) flags & 3) != 2)) {
            // The count comes from state.liveCount, so each room counts once however many of its
            // cells are active.
            RoomsScreenContent.LiveCountCard(state.liveCount(), 0, composer, expanded);
            RoomsScreenContent.IndexCard(state, Modifier.INSTANCE, composer, 0);
            RoomsScreenContent.RoomsContent(state, expanded, onRoomSelected, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
