/*
 * Suspendable two-argument block bound to an AccountRepository, whose label picks the work: 0
 * loads the stored session, and any other value loads the pending placements. invoke makes a fresh
 * copy tied to the given continuation through create, then runs it with Unit. The copy keeps the
 * same owner.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FetchCoroutine2 extends SuspendBlock implements Function2 {
    public final int label;
    public final AccountRepository owner;

    public FetchCoroutine2(AccountRepository homeService, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.owner = homeService;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                // The second argument is the continuation and the first is the context holder;
                // create takes them in the reverse order.
                return ((FetchCoroutine2) create((Continuation) obj2, (CoroutineContextHolder) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FetchCoroutine2) create((Continuation) obj2, (CoroutineContextHolder) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.label) {
            case 0:
                return new FetchCoroutine2(this.owner, continuation, 0);
            default:
                // Any label other than 0 becomes 1 in the copy; for example, 5 maps to 1, which
                // still takes the pending-placements branch.
                return new FetchCoroutine2(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                // Rethrows if the value passed in carries a failure, before any loading starts.
                ResultSupport.throwOnFailure(obj);
                return this.owner.sessionStore.loadSession();
            default:
                ResultSupport.throwOnFailure(obj);
                return this.owner.pendingPlacements.loadPending();
        }
    }
}
