/*
 * Callable function reference whose invoke dispatches on index rather than on the name and
 * signature it also stores.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a function without arguments, as the compiled code passes it: Kotlin's
 * FunctionReferenceImpl with the index of the function it calls. 0 is PendingReadStore.clear().
 */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements Function0 {
    public final int index;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.index = index;
    }

    @Override
    public Object invoke() {
        // index picks the target: for 0 the bound receiver must be a PendingReadStore, and any
        // other index throws IllegalStateException when invoked.
        switch (index) {
            case 0:
                ((PendingReadStore) receiver).clear();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No function " + index);
        }
    }
}
