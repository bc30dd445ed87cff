/*
 * Runs as an effect over three shared states: awaiting, the screen's UiState and message. It
 * writes message and awaiting only when every condition in invoke holds, and otherwise leaves both
 * as they were.
 */
package unnamed;

/**
 * The notification settings' effect when the permission prompt's result changes: after a request
 * (awaiting is true) and once the prompt is no longer shown, the message tells whether the
 * permission was granted, and the request is over.
 */
public final class PermissionResultEffect implements ComposableFunction {
    public final String grantedText, notGrantedText;
    public final FloatState awaiting;
    public final FloatState uiState;
    public final FloatState message;
    public final int kind;

    public PermissionResultEffect(String grantedText, String notGrantedText, FloatState awaiting, FloatState uiState, FloatState message,
            Object unused, int kind) {
        this.grantedText = grantedText;
        this.notGrantedText = notGrantedText;
        this.awaiting = awaiting;
        this.uiState = uiState;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        UiState state = (UiState) uiState.getValue();
        // requestGranted must also be non-null, so a prompt that closed without a result leaves
        // awaiting true and message unchanged. Boolean.TRUE.equals treats a null awaiting as
        // false.
        if (Boolean.TRUE.equals(awaiting.getValue()) && !state.requestShown && state.requestGranted != null) {
            message.setValue(state.requestGranted ? grantedText : notGrantedText);
            // Once awaiting is cleared, a later run with the same state writes nothing, so the
            // message is set only once per request.
            awaiting.setValue(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
