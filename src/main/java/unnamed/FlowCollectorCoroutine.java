/*
 * Runs one of three coroutine bodies chosen by kind. Up to five captured values sit in generic
 * slots, and each body casts them back to its own types. invoke builds a fresh instance through
 * create for the given scope and completion, then runs invokeSuspend on that copy, so the instance
 * invoke is called on serves only as a template. Kind 0 launches two tasks in the scope. Kind 1
 * turns a finished permission prompt into one of two strings. Any other kind resumes setup once
 * pairing has succeeded with nothing pending.
 */
package unnamed;

import android.content.Context;

public final class FlowCollectorCoroutine extends ContinuationImpl implements ComposableFunction {
    /**
     * Not final because create, for kind 0, sets it to the scope after construction; for kinds 1
     * and 2 it holds a captured value instead.
     */
    public Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * Chooses the branch in invoke, create and invokeSuspend; only 0 and 1 are matched exactly,
     * and every other value, including 2, takes the default branch.
     */
    public final int kind;

    /**
     * Used for kinds 1 and 2, where all five slots are captured values; kind 0 instances come from
     * the four-value constructor at the end of the class, which leaves firstArg null until create
     * fills it.
     */
    public FlowCollectorCoroutine(Object first, Object second, Object third, Object fourth, Object fifth, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.fifthArg = fifth;
    }

    @Override
    public final Object invoke(Object any, Object param1) {
        StateProvider2 scope = (StateProvider2) any;
        Continuation completion = (Continuation) param1;
        // Only kind 0 returns what invokeSuspend produced, which is the result of its second
        // launch; the other kinds discard it and return Unit.
        switch (this.kind) {
            case 0:
                return ((FlowCollectorCoroutine) create(completion, scope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((FlowCollectorCoroutine) create(completion, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((FlowCollectorCoroutine) create(completion, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (this.kind) {
            case 0:
                // The copy keeps the same captured writer, store, session and request, and the
                // scope, arriving as value, is stored afterwards because that constructor has no
                // slot for it.
                FlowCollectorCoroutine coroutine = new FlowCollectorCoroutine((DataWriter) this.secondArg, (Store) this.thirdArg, (Session) this.fourthArg, (WriteRequest) this.fifthArg, completion);
                coroutine.firstArg = value;
                return coroutine;
            case 1:
                // Kinds 1 and 2 ignore value; the copy just re-captures the same five slots with
                // the new completion.
                return new FlowCollectorCoroutine((String) this.firstArg, (String) this.secondArg, (BooleanState) this.thirdArg, (BooleanState) this.fourthArg, (BooleanState) this.fifthArg, completion, 1);
            default:
                return new FlowCollectorCoroutine((WifiPairingController) this.firstArg, (BooleanState) this.secondArg, (PermissionSet) this.thirdArg, (String[]) this.fourthArg, (Context) this.fifthArg, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                // Each branch checks the resumed result before reading any captured state.
                ResultsKt.checkResult(result);
                final StateProvider2 scope = (StateProvider2) this.firstArg;
                final DataWriter writer = (DataWriter) this.secondArg;
                SessionSuspendTask sessionSuspendTask = new SessionSuspendTask(writer, (Store) this.thirdArg, (Session) this.fourthArg, null, 8);
                // Neither launch is awaited here; both tasks receive the same writer, and the
                // second launch's result becomes this body's return value.
                Coroutines.launch(scope, null, null, sessionSuspendTask, 3);
                BleSuspendTask bleSuspendTask = new BleSuspendTask(writer, (WriteRequest) this.fifthArg, null, 13);
                return Coroutines.launch(scope, null, null, bleSuspendTask, 3);
            case 1:
                final StateValue uiState = (BooleanState) this.fourthArg;
                ResultsKt.checkResult(result);
                final BooleanState promptRequested = (BooleanState) this.thirdArg;
                // Acts only when a prompt was asked for, is no longer in flight and has a recorded
                // outcome; while promptInFlight is true or lastPromptGranted is null, nothing
                // changes and the request flag stays set for a later run.
                if ((Boolean) promptRequested.getValue() && !((PermissionPromptState) uiState.getValue()).promptInFlight && ((PermissionPromptState) uiState.getValue()).lastPromptGranted != null) {
                    ((BooleanState) this.fifthArg).setValue(UiHelpers.safeEquals(((PermissionPromptState) uiState.getValue()).lastPromptGranted, Boolean.TRUE) ? (String) this.firstArg : (String) this.secondArg);
                    // Clearing the request lets one outcome apply once; without it, every later
                    // run with unchanged state would write the text again.
                    promptRequested.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                ResultsKt.checkResult(result);
                final WifiPairingController controller = (WifiPairingController) this.firstArg;
                // The pairing state is read from the controller on each run rather than captured,
                // so the check sees its current value.
                final PairingState pairingState = (PairingState) controller.stateView.state.getValue();
                final BooleanState permissionRequested = (BooleanState) this.secondArg;
                // Requires a pending permission request, a SuccessResult and an empty pending
                // collection; any other combination leaves everything unchanged.
                if ((Boolean) permissionRequested.getValue() && pairingState.result instanceof SuccessResult && pairingState.pending.isEmpty()) {
                    // The request flag is handed to resolveSetup together with the controller;
                    // this body itself never resets it.
                    PairingHelpers.resolveSetup((PermissionSet) this.thirdArg, (String[]) this.fourthArg, (Context) this.fifthArg, controller, permissionRequested);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 constructor: stores writer, store, session and request in slots two to five and
     * leaves firstArg unset so create can put the scope there.
     */
    public FlowCollectorCoroutine(DataWriter writer, Store store, Session session, WriteRequest request, Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.secondArg = writer;
        this.thirdArg = store;
        this.fourthArg = session;
        this.fifthArg = request;
    }
}
