package unnamed;

import java.util.Iterator;

final public class ChainContinuation extends BaseContinuation {
    public Integer pendingId;
    public ComposableFunction callback;
    public SessionMutex mutex;
    public ChainNode node;
    public Iterator iterator;
    public int index;
    public Object result;
    public int label;
    public final PendingReadStore store;

    public ChainContinuation(PendingReadStore pendingReadStore, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.store = pendingReadStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.store.removeAllById(null, null, this);
    }
}
