/*
 * Ties a saved-state provider to an owner's lifecycle. prepare must be called once, while the
 * owner's lifecycle is still INITIALIZED. It prepares the provider, registers a lifecycle observer
 * that holds this object, and sets attached so that a repeat call is refused. The provider map
 * starts empty and active starts true.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class StateRestorer {
    public final WidgetSupport components;
    public final LinkedHashMap savedStateProviders;
    public final OwnerHolder owner;
    public final ProviderHolder provider;
    public boolean attached;
    public Bundle restoredState;
    public boolean restored;
    public boolean active;

    public StateRestorer(OwnerHolder owner, ProviderHolder provider) {
        this.owner = owner;
        this.provider = provider;
        this.components = new WidgetSupport(21);
        this.savedStateProviders = new LinkedHashMap();
        this.active = true;
    }

    public final void prepare() {
        LifecycleSource stateRestorer = this.owner;
        // Calling prepare after the owner has moved past INITIALIZED is refused through
        // throwIllegalState, with no other changes.
        if (stateRestorer.getLifecycle().state != LifecycleState.INITIALIZED) {
            CoroutineErrors.throwIllegalState("Restarter must be created only during owner's initialization stage");
            return;
        }
        if (!this.attached) {
            this.provider.prepare();
            // The observer is built around this instance, so later lifecycle events reach it.
            // attached is set only after registration succeeds.
            stateRestorer.getLifecycle().addObserver(new MapLifecycleObserver(4, this));
            this.attached = true;
        } else {
            CoroutineErrors.throwIllegalState("SavedStateRegistry was already attached.");
        }
    }
}
