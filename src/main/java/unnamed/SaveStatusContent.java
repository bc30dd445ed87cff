/*
 * Composes the status block. It reads the draft state and passes it to SaveStatusSection with a
 * retry callback bound to the store, then shows each optional message as secondary text. The draft
 * cell must hold a PreferenceDraftState, and both message cells must hold a String or null, or the
 * casts throw.
 */
package unnamed;

/**
 * The notification settings' status row: the draft's save status (SaveStatusSection), the loading message
 * and the permission message, each when there is one.
 */
public final class SaveStatusContent implements ComposableLambda3 {
    public final PreferenceDraftStore store;
    public final FloatState draft, loadingMessage, permissionMessage;

    public SaveStatusContent(PreferenceDraftStore store, FloatState draft, FloatState loadingMessage, FloatState permissionMessage) {
        this.store = store;
        this.draft = draft;
        this.loadingMessage = loadingMessage;
        this.permissionMessage = permissionMessage;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        PreferenceDraftState state = (PreferenceDraftState) draft.getValue();
        // A new retry lambda is made on each invoke; it calls retrySave with the store captured at
        // construction.
        NotificationSectionsKt.SaveStatusSection(state, () -> {
            NotificationPageKt.retrySave(store);
            return kotlin.Unit.INSTANCE;
        }, c, 0);
        // Loading comes before permission, and that fixes the order in which the two lines are
        // composed.
        line((String) loadingMessage.getValue(), c);
        line((String) permissionMessage.getValue(), c);
        return kotlin.Unit.INSTANCE;
    }

    private static void line(String text, Composer composer) {
        // Key 0 for no text and key 1 for text, so switching between shown and hidden changes the
        // group's identity instead of reusing the other branch's slots.
        composer.startReplaceableGroup(text == null ? 0 : 1);
        if (text != null) {
            TextBlock.text(text, null, ColorTokens.textSecondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        // Ended in both branches, so the group stays balanced even when nothing was emitted.
        composer.endGroup(false);
    }
}
