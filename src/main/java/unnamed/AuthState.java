package unnamed;

/**
 * Continuation state for fetchRecord, keeping two strings and a mutex across suspension.
 * Its owner, named ViewModelBridge here, is TrackingManager (whose companion holds the caches that
 * the other files read from ViewModelBridge); Kotlin compiles fetchRecord with a frame of its own.
 */
public final class AuthState extends BaseContinuation {
    public String L$0;
    public String L$1;
    public SessionMutex L$2;
    public Object L$3;
    public int result;
    public final TrackingManager this$0;

    public AuthState(TrackingManager viewModelBridge, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = viewModelBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$3 = obj;
        // Sign bit marks resume with a stored result.
        this.result |= Integer.MIN_VALUE;
        return this.this$0.fetchRecord(null, this);
    }
}
