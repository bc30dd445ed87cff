/*
 * Gates a settings edit on whether the draft has loaded.
 */
package unnamed;

/**
 * The notification settings' callback for a row's edit (kind 21): applied to the draft once it is
 * loaded, else the loading message shows and the edit is dropped.
 */
public final class LoadingMessageLambda implements ValueTransform {
    public final String loadingText;
    public final FloatState draft;
    public final FloatState message;
    public final int kind;

    public LoadingMessageLambda(String loadingText, FloatState draft, FloatState message, int kind) {
        this.loadingText = loadingText;
        this.draft = draft;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object transform(Object edit) {
        // The draft is read again on each call. Example: an edit made before loading shows
        // loadingText; an edit made after loading clears that message and runs.
        if (((PreferenceDraftState) draft.getValue()).getLoaded()) {
            message.setValue(null);
            ((Callable2) edit).call();
        } else {
            // The edit is not kept anywhere, so the user has to repeat it once loading ends.
            message.setValue(loadingText);
        }
        return kotlin.Unit.INSTANCE;
    }
}
