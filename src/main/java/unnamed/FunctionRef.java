/*
 * Kotlin function reference bound to a receiver, with an extra int tag. The constructor passes
 * everything but tag to FunctionReferenceImpl, and this class adds no behaviour of its own.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a function of a receiver (Kotlin's function reference): two are equal when they
 * name the same function of the same receiver.
 */
public class FunctionRef extends FunctionReferenceImpl implements ObservableState {
    /** tag tells apart the references that one class stands for. */
    public final int tag;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }
}
