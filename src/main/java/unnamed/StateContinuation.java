/*
 * Suspension frame for StateMachine.resume that stores the resumed result and re-enters resume
 * with itself as the continuation.
 */
package unnamed;

public final class StateContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final StateMachine stateMachine;

    public StateContinuation(StateMachine stateMachine, BaseContinuation continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit before handing this frame back to resume.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.resume(this);
    }
}
