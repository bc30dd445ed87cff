/*
 * Shows Today's room prompt as a set of action chips until one is picked, then swaps to the room
 * care report for that action. The pick lives in a remembered state slot. The shown code only ever
 * sets it to an action, so once an action is picked the report stays.
 */
package unnamed;

import java.util.List;

/**
 * Asks what was done in a room that an insight names: a button an action; the one picked opens
 * the room care report (RoomCareSections.report), which sends it and shows what the backend kept.
 */
public final class RoomActionPrompt {
    private RoomActionPrompt() {
    }

    public static void render(AccountRepository repository, int roomId, Integer zoneId, List actions, Object unused, Object unused1, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1530802408);
        Object slot = composer.rememberedValue();
        // Anything other than a FloatState in the slot, such as an empty slot, gets a fresh state
        // with no pick.
        if (!(slot instanceof FloatState)) {
            slot = StateFactories.mutableState(null);
            composer.updateRememberedValue(slot);
        }
        FloatState picked = (FloatState) slot;
        if (picked.getValue() != null) {
            RoomCareSections.report(repository, (RoomAction) picked.getValue(), composer);
        } else {
            ScreenSupport.text(com.caldevik.app.R.string.today_room_prompt_title, new Object[0], composer);
            for (Object item : actions) {
                RoomAction action = (RoomAction) item;
                // A button an action, by its label (RoomStatusLabel 1, as the report form's chips show it).
                ComposableLambdaFactory.filterChip(false, () -> {
                    picked.setValue(action);
                    return kotlin.Unit.INSTANCE;
                }, new RoomStatusLabel(action, 1), null, true, null, null, null, null, composer, 0, 0);
            }
        }
        // Closes the group opened above, whichever branch ran.
        composer.endGroup(false);
    }
}
