package unnamed;

/**
 * Plain holder filled through the g12 methods. enabled starts false, and every reference stays
 * null until it is assigned.
 */
public final class FormState implements g12 {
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
    public final void a(w02 onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public final void b(w02 onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public final boolean c() {
        return this.enabled;
    }

    @Override
    public final void d(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void e(NotificationRequest focusRequester) {
        this.focusRequester = focusRequester;
    }
}
