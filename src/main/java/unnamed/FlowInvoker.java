/*
 * A Function2 that holds a store, a session, five AuthProvider callbacks and two ClickAction
 * values. On invoke it passes all of them, together with the composer, to
 * ModifierInvalidator.flowContent and returns Unit.
 */
package unnamed;

public final class FlowInvoker implements Function2 {
    public final AuthProvider onCancel;
    public final AuthProvider onFailure;
    public final AuthProvider onFinish;
    public final AuthProvider onStart;
    public final AuthProvider onSuccess;
    public final ClickAction retryPolicy;
    public final ClickAction timeoutPolicy;
    public final Session session;
    public final Store store;

    /**
     * Each reference is stored exactly as given, without null checks.
     */
    public FlowInvoker(Store store, Session session, AuthProvider onSuccess, AuthProvider onFailure, AuthProvider onCancel, AuthProvider onStart, AuthProvider onFinish, ClickAction retryPolicy, ClickAction timeoutPolicy, int flags) {
        this.store = store;
        this.session = session;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onCancel = onCancel;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.retryPolicy = retryPolicy;
        this.timeoutPolicy = timeoutPolicy;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The changed flags handed to flowContent come from updateChangedFlags(1), not from the
        // second argument.
        int changed = MaskUtil.updateChangedFlags(1);
        ModifierInvalidator.flowContent(this.store, this.session, this.onSuccess, this.onFailure, this.onCancel, this.onStart, this.onFinish, this.retryPolicy, this.timeoutPolicy, composer, changed);
        return Unit.INSTANCE;
    }
}
