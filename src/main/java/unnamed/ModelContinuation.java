/*
 * Resume hook for HourClockUtil.animate: it stores the resumed value, sets the sign bit of label,
 * and calls animate again with null, zero and false arguments and itself.
 */
package unnamed;

public final class ModelContinuation extends Continuation2 {
    public boolean flag;
    public int label;
    public Object result;
    public SliderController state;

    @Override
    public final Object invokeSuspend(Object lastResult) {
        this.result = lastResult;
        this.label |= Integer.MIN_VALUE;
        return HourClockUtil.animate(null, 0.0f, 0.0f, 0.0f, false, 0L, null, this);
    }

    public ModelContinuation(Continuation continuation) {
        super(continuation);
    }
}
