package unnamed;

/**
 * Plain holder filled through the FormSettings methods. enabled starts false, and every reference stays
 * null until it is assigned.
 */
public final class FormState implements FormSettings {
    public boolean enabled;
    public NotificationRequest focusRequester;
    public j12 nameState;
    public j12 passwordState;
    public j12 emailState;
    public j12 phoneState;
    public j12 codeState;
    public j12 addressState;
    public j12 zipState;
    public j12 countryState;
    public AuthProvider onConfirm;
    public AuthProvider onDismiss;

    @Override
    public final void setOnDismiss(w02 onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public final void setOnConfirm(w02 onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void setFocusRequester(NotificationRequest focusRequester) {
        this.focusRequester = focusRequester;
    }
}
