/*
 * Base for suspend blocks. It stores their arity and routes the inherited create(value,
 * completion) to an abstract create that takes the same two values in the opposite order.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A decompiled suspend block (Kotlin's SuspendLambda, kept as a ContinuationImpl: its blocks
 * implement Kotlin's raw function types themselves); its blocks name create with the completion first.
 */
public abstract class SuspendBlock extends BaseContinuation {
    public final int arity;

    public SuspendBlock(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the argument order changes here, so subclasses implement the completion-first form
        // alone.
        return create(completion, value);
    }
}
