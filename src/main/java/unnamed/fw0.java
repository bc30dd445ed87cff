package unnamed;

import kotlin.coroutines.Continuation;

/** The suspend-call frame base under the short name some frames use: s is its invokeSuspend. */
public abstract class fw0 extends BaseContinuation {
    public fw0(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object s(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return s(result);
    }
}
