/*
 * Ties a value observer to a scope's lifecycle: on each lifecycle event it removes the observer
 * from its owner once the scope is DESTROYED, and otherwise marks it active only while the state
 * is at least STARTED.
 */
package unnamed;

public final class BoundLifecycleObserver extends ConditionBase implements LifecycleStateObserver {
    public final ScopeHolder lifecycleOwner;
    public final ValueHolder4 owner;

    public BoundLifecycleObserver(ValueHolder4 owner, ScopeHolder scopeHolder, ValueObserver valueObserver) {
        super(owner, valueObserver);
        this.owner = owner;
        this.lifecycleOwner = scopeHolder;
    }

    @Override
    public final void onStateChanged(ScopeHolder source, LifecycleEvent event) {
        ScopeHolder scopeHolder = this.lifecycleOwner;
        LifecycleState state = scopeHolder.lifecycle().state;
        if (state == LifecycleState.DESTROYED) {
            this.owner.removeObserver(this.observer);
            return;
        }
        LifecycleState previous = null;
        // The state is read again after each setActive call, because that call can move the
        // lifecycle; the loop ends only when a pass sees no change, so the active flag matches the
        // latest state.
        while (previous != state) {
            setActive(isAtLeastStarted());
            previous = state;
            state = scopeHolder.lifecycle().state;
        }
    }

    @Override
    public final void detach() {
        this.lifecycleOwner.lifecycle().removeObserver(this);
    }

    @Override
    public final boolean isAtLeastStarted() {
        // Relies on the declaration order of LifecycleState: any state declared at or after
        // STARTED counts as active.
        return this.lifecycleOwner.lifecycle().state.compareTo(LifecycleState.STARTED) >= 0;
    }

    @Override
    public final boolean isOwnedBy(ScopeHolder lifecycleOwner) {
        // Compares by identity, not equals.
        return this.lifecycleOwner == lifecycleOwner;
    }
}
