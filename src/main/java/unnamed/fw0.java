package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl under the short name some suspend-call frames use; their s is its invokeSuspend. */
public abstract class fw0 extends BaseContinuation {
    public fw0(Continuation completion) {
        super(completion);
    }

    public abstract Object s(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return s(result);
    }
}
