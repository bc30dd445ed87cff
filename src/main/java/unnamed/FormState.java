/*
 * Only enabled, focusRequester, onConfirm and onDismiss are set through interface methods. The
 * eight FormFieldState fields are public and are written directly by callers. setOnConfirm and
 * setOnDismiss receive a FormCallback and store it in a field typed as AuthProvider.
 */
package unnamed;

/**
 * Plain holder filled through the FormSettings methods. enabled starts false, and every reference stays
 * null until it is assigned.
 */
public final class FormState implements FormSettings {
    /**
     * Read back through isEnabled and written only by setEnabled or by direct field access.
     */
    public boolean enabled;
    public NotificationRequest focusRequester;
    public FormFieldState nameState;
    public FormFieldState passwordState;
    public FormFieldState emailState;
    public FormFieldState phoneState;
    public FormFieldState codeState;
    public FormFieldState addressState;
    public FormFieldState zipState;
    public FormFieldState countryState;
    /**
     * Stays null until setOnConfirm runs, so readers must handle null.
     */
    public AuthProvider onConfirm;
    public AuthProvider onDismiss;

    @Override
    public final void setOnDismiss(FormCallback onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public final void setOnConfirm(FormCallback onConfirm) {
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
