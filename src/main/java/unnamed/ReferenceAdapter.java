/*
 * Lets one class stand for several bound references. FunctionReferenceImpl keeps the receiver and
 * naming data for equality and display, while invoke picks the call by index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a function of one argument, as the compiled code passes it: Kotlin's
 * FunctionReferenceImpl with its kind and the index of the function it calls. 21 is
 * ConnectionPools.bind(repository).
 */
public final class ReferenceAdapter extends FunctionReferenceImpl implements Function1 {
    public final int kind;
    public final int index;

    public ReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.index = index;
    }

    @Override
    public Object invoke(Object argument) {
        switch (index) {
            // receiver is the object bound at construction, and argument must be a TileRepository
            // or the cast throws; Unit is returned afterwards.
            case 21:
                ((ConnectionPools) receiver).bind((TileRepository) argument);
                return Unit.INSTANCE;
            default:
                // An index with no case fails at once instead of calling some other function.
                throw new IllegalStateException("No function " + index);
        }
    }
}
