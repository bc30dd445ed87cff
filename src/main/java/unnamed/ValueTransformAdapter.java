/*
 * Single transform whose behaviour depends on variant and that works on the stored callback in
 * every case, either wrapping it or invoking it.
 */
package unnamed;

import kotlin.Unit;

public final class ValueTransformAdapter implements ValueTransform {
    public final int variant;
    public final CallbackHandle callback;

    public ValueTransformAdapter(CallbackHandle callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object transform(Object obj) {
        int variant = this.variant;
        CallbackHandle callback = this.callback;
        // Each case casts its argument first, so a wrong type throws ClassCastException and null
        // throws NullPointerException. Variant 0 returns a RouteResult, variant 1 always calls
        // back, and any other variant calls back only while the resolver is not consumed.
        switch (variant) {
            case 0:
                ((ContextHolder) obj).getClass();
                return new RouteResult(9, callback);
            case 1:
                ((DisposeSignal) obj).getClass();
                callback.invoke();
                return Unit.INSTANCE;
            default:
                Resolver resolver = (Resolver) obj;
                resolver.getClass();
                if (!resolver.isConsumed()) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
