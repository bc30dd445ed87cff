/*
 * Wraps a FlingDelegate and forwards scaling, readiness checks and fling execution to it
 * unchanged. The two boolean flags come from a FlagSource through separate lazies, so the source
 * is consulted only when a flag is first read, and each result is then kept for the life of this
 * object.
 */
package unnamed;

public final class LazyFlagDelegate implements FlingDelegate {
    public final FlingDelegate delegate;
    public final Lazy firstFlag;
    public final Lazy secondFlag;

    public LazyFlagDelegate(FlingDelegate delegate, FlagSource source) {
        this.delegate = delegate;
        // The second constructor argument of FlagInitializer selects which flag the source is
        // asked for: 0 feeds isFirstFlagSet and 1 feeds isSecondFlagSet.
        this.firstFlag = LazyFunctionsKt.lazy(new FlagInitializer(source, 0));
        this.secondFlag = LazyFunctionsKt.lazy(new FlagInitializer(source, 1));
    }

    @Override
    public final float scaleFloat(float magnitude) {
        return this.delegate.scaleFloat(magnitude);
    }

    @Override
    public final boolean isSecondFlagSet() {
        // The lazy value is unboxed to boolean, so an initializer that yields null makes this call
        // throw NullPointerException.
        return (Boolean) this.secondFlag.getValue();
    }

    @Override
    public final boolean isDelegateReady() {
        return this.delegate.isDelegateReady();
    }

    @Override
    public final boolean isFirstFlagSet() {
        return (Boolean) this.firstFlag.getValue();
    }

    @Override
    public final Object performFling(ScrollScope scrollScope, Function2 block, Continuation2 continuation) {
        return this.delegate.performFling(scrollScope, block, continuation);
    }
}
