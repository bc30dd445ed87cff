package unnamed;

public final class ExecuteCallContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final MobileApiClient client;
    public okhttp3.Call call;

    public ExecuteCallContinuation(MobileApiClient httpClient, BaseContinuation parent) {
        super(parent);
        this.client = httpClient;
    }

    @Override
    public final Object invokeSuspend(Object obj){
        result = obj;
        // Sets the high bit of label before re-entering executeCall with this continuation.
        label |= Integer.MIN_VALUE;
        return client.executeCall(null, null, this);
    }
}
