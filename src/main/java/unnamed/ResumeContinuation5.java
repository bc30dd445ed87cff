package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation5 extends BaseContinuation {
    public int label;
    public final DataStoreFlowCollector collector;
    public Object result;

    public ResumeContinuation5(DataStoreFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption before emit receives it.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
