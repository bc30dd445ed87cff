/*
 * Resumption record for the suspending PendingReadStore.removeAllById call; its public fields
 * carry a pending id, callback, mutex, node, iterator and index for that call.
 */
package unnamed;

import java.util.Iterator;
import com.caldevik.app.features.notifications.PendingNotificationRead;
import kotlinx.coroutines.sync.Mutex;

final public class ChainContinuation extends BaseContinuation {
    public Integer pendingId;
    public ComposableFunction callback;
    public Mutex mutex;
    public PendingNotificationRead node;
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
        // Sets the sign bit of label before re-entering, and passes nulls because the call resumes
        // from this object's fields.
        this.label |= 0x80000000;
        return this.store.removeAllById(null, null, this);
    }
}
