/*
 * Continuation that carries PushTokenRegistrar.registerPushToken across suspension. Its fields
 * keep the request, token, callbacks and pending values between resumptions, and label records the
 * resume point.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public PushInfo request;
    public String token;
    public AtomicReference tokenRef;
    public AppContextHolder store;
    public Callable2 callback;
    public ResultCallback resultCallback;
    public String pendingKey;
    public String pendingValue;
    public boolean pendingFlag;
    public Object result;
    public int label;
    public final PushTokenRegistrar registrar;

    public SuspendingCallContinuation(PushTokenRegistrar registrar, ContinuationImpl completion) {
        super(completion);
        this.registrar = registrar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this object as a resumption when registerPushToken
        // is re-entered with it. The call passes only nulls and false, so its state stays in these
        // fields.
        this.label |= Integer.MIN_VALUE;
        return this.registrar.registerPushToken(null, null, false, null, null, null, null, null, null, this);
    }
}
