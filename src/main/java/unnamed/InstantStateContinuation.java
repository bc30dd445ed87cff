/*
 * Suspension frame for AccountRepository.syncIfStale. Its Instant, request, sync state and mutex
 * fields keep values alive across suspensions.
 */
package unnamed;

import java.time.Instant;

public final class InstantStateContinuation extends BaseContinuation {
    public Instant instant;
    public SessionRequest first;
    public SyncState second;
    public SessionMutex third;
    public Object result;
    public int label;
    public final AccountRepository repository;

    public InstantStateContinuation(AccountRepository accountRepository, BaseContinuation continuation) {
        super(continuation);
        this.repository = accountRepository;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then re-enters syncIfStale with a null first argument and this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncIfStale(null, this);
    }
}
