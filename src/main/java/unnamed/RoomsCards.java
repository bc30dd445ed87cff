/*
 * Forwards two entry points to RoomsScreenContent, casting each callback to the type that
 * RoomsScreenContent expects.
 */
package unnamed;

/** The rooms screen's matrix row and body under the names SwitchComposableLambda's bodies 24 and 25 give them. */
public abstract class RoomsCards {
    public static void roomList(String roomName, java.util.ArrayList cells, Callable2 onClick, Composer composer, int changed) {
        // composer and changed are passed through untouched, so composition state stays with the
        // caller.
        RoomsScreenContent.MatrixRow(roomName, cells, (ClickAction) onClick, composer, changed);
    }

    public static void roomsScreen(RoomsUiState state, ValueTransform onRoomSelected, Modifier modifier, Composer composer, int changed) {
        RoomsScreenContent.RoomsBody(state, (AuthProvider) onRoomSelected, modifier, composer, changed);
    }
}
