/*
 * An Action whose perform starts a coroutine in a scope built from the intent's current state, and
 * inside that coroutine asks the refresher to load the entry for the request's action type.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A label report button's click (ContentLambda3 mode 0, kind 9): in the offer's scope, the label is
 * recorded as the user's observation of the episode through the offer's EntryRefresher.
 */
public final class ReportClickLambda implements Action {
    public final StateProvider2 intent;
    public final EntryRefresher refresher;
    public final DeviceNameRequest request;
    public final int kind;

    public ReportClickLambda(StateProvider2 intent, EntryRefresher refresher, DeviceNameRequest request, int kind) {
        this.intent = intent;
        this.refresher = refresher;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void perform() {
        // Every click builds a new scope and launches a new load, so two clicks start two loads;
        // perform does not wait on the result itself.
        Coroutines.launch(CoroutineScopeKt.CoroutineScope(intent.provideState()), null, null,
                (Function2) (scope, continuation) -> refresher.loadEntry(request.actionType, (Continuation) continuation), 3);
    }
}
