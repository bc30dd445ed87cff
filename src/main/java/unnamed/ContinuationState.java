/*
 * Resumption record for ApiRepository.submitForm: invokeSuspend stores the result, sets label's
 * sign bit and re-enters submitForm with null arguments and itself.
 */
package unnamed;

final public class ContinuationState extends BaseContinuation {
    public Object result;
    public int label;
    public final ApiRepository sender;

    public ContinuationState(ApiRepository requestSender, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.sender = requestSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.sender.submitForm(null, null, this);
    }
}
