package unnamed;

import java.util.List;

/**
 * Asks what was done in a room that an insight names: a button an action; the one picked is
 * shown as noted.
 */
public final class RoomActionPrompt {
    private RoomActionPrompt() {
    }

    public static void render(AccountRepository repository, int roomId, Integer zoneId, List actions, Object unused, Object unused1, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1530802408);
        Object slot = composer.rememberedValue();
        if (!(slot instanceof FloatState)) {
            slot = StateFactories.mutableState(null);
            composer.updateRememberedValue(slot);
        }
        FloatState picked = (FloatState) slot;
        if (picked.getValue() != null) {
            ScreenSupport.text(com.caldevik.app.R.string.today_room_prompt_noted, new Object[]{((RoomAction) picked.getValue()).code.replace('_', ' ')}, composer);
        } else {
            ScreenSupport.text(com.caldevik.app.R.string.today_room_prompt_title, new Object[0], composer);
            for (Object item : actions) {
                RoomAction action = (RoomAction) item;
                ScreenSupport.button(action.code.replace('_', ' '), () -> {
                    picked.setValue(action);
                    return kotlin.Unit.INSTANCE;
                }, composer);
            }
        }
        composer.endGroup(false);
    }
}
