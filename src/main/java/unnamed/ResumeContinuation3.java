/*
 * Continuation for Fetcher.fetch: its fields keep that call's state across a suspension.
 * invokeSuspend stores the resumed result and re-enters fetch with placeholder arguments and
 * itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public Callable2 completion;
    public ValueTransform callback;
    public SensorReading scope;
    public Object result;
    public int label;
    public final Fetcher owner;

    public ResumeContinuation3(Fetcher fetcher, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.owner = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the low bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Returns what the re-entered fetch call produces: its value, or suspension if it
        // suspends again.
        return this.owner.fetch(0, null, this);
    }
}
