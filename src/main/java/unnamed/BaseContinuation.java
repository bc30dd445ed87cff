/*
 * Lets suspend-call frames extend a class of this name while keeping ContinuationImpl's behaviour;
 * completion is the continuation resumed when the frame finishes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The name the decompiled suspend-call frames use for Kotlin's own ContinuationImpl (visible to Kotlin callers too).
 */
public abstract class BaseContinuation extends ContinuationImpl {
    public BaseContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
