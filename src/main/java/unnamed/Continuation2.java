/*
 * Adds no behaviour to BaseContinuation: its only constructor passes the completion continuation
 * straight up.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Another name the decompiled suspend-call frames use for Kotlin's own ContinuationImpl.
 */
public abstract class Continuation2 extends BaseContinuation {
    public Continuation2(Continuation completion) {
        super(completion);
    }
}
