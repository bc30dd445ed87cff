/*
 * Implements dw0. j stores the value it receives in result and clears the completion reference at
 * the same time.
 */
package unnamed;

public final class ContinuationHolder implements dw0 {
    public dw0 completion;
    public TokenReadContinuation owner;
    public Object result;

    @Override
    public final CoroutineFailure c() {
        return ri1.f;
    }

    @Override
    public final void j(Object result) {
        this.completion = null;
        this.result = result;
    }
}
