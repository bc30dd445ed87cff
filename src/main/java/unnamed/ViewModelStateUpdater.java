/*
 * Flow collector whose variant decides how each emitted value is handled. Variant 0 takes a
 * DraftSnapshot. When the draft isn't being edited, the snapshot is applied whole. While editing,
 * it updates the raw preferences and extras and merges into the state flow without discarding
 * local edits. Any other variant ignores the value and asks the store to refresh.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelStateUpdater implements BleDeviceRef {
    public final int variant;
    public final PreferenceDraftStore stateHolder;

    public ViewModelStateUpdater(PreferenceDraftStore preferenceDraftStore, int i) {
        this.variant = i;
        this.stateHolder = preferenceDraftStore;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object value;
        DraftState draftState;
        EffectiveRestPolicyPresentation restPolicy;
        NotificationPolicyPrefs prefs;
        switch (this.variant) {
            case 0:
                DraftSnapshot draftSnapshot = (DraftSnapshot) obj;
                MutableStateFlow mutableState = this.stateHolder.state;
                DraftState draftState2 = (DraftState) mutableState.getValue();
                // When not editing, applySnapshot receives the snapshot even if it is null; while
                // editing, a null snapshot changes nothing.
                if (!draftState2.editing) {
                    this.stateHolder.applySnapshot(draftSnapshot);
                } else if (draftSnapshot != null) {
                    PreferenceDraftStore preferenceDraftStore = this.stateHolder;
                    preferenceDraftStore.rawPrefs = draftSnapshot.rawPrefs;
                    preferenceDraftStore.extras = draftSnapshot.extras;
                    // Local preferences are kept while the draft is modified, a save is running or
                    // the sync state is dirty; otherwise they are replaced by parsing the
                    // snapshot's raw prefs. This decision is made once, from the state read before
                    // the loop.
                    boolean keepPrefs = draftState2.modified || preferenceDraftStore.syncState.saving || preferenceDraftStore.syncState.dirty;
                    // Compare-and-set retry: the state is read again and the copy rebuilt until no
                    // other writer has changed it in between, so concurrent updates are not lost.
                    do {
                        value = mutableState.getValue();
                        draftState = (DraftState) value;
                        // The snapshot's rest policy wins when present; a null one keeps the
                        // policy already in the state.
                        restPolicy = ComposableLambdaFactory.restPolicyOf(draftSnapshot);
                        if (restPolicy == null) {
                            restPolicy = draftState.restPolicy;
                        }
                        if (keepPrefs) {
                            prefs = draftState.notificationPrefs;
                        } else {
                            prefs = RouteUtils.parsePrefs(draftSnapshot.rawPrefs);
                        }
                    } while (!mutableState.compareAndSet(value, DraftState.copy(draftState, prefs, restPolicy, null, false, null, false, 121)));
                }
                return Unit.INSTANCE;
            default:
                this.stateHolder.refresh();
                return Unit.INSTANCE;
        }
    }
}
