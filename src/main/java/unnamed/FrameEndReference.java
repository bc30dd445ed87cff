/*
 * Adapter that wraps a FrameScheduler and exposes, as its state, a function reference to that
 * scheduler's scheduleFrameEndCallback.
 */
package unnamed;

// Equality and hashing go through a reference to the owner's scheduleFrameEndCallback.
public final class FrameEndReference implements FrameEndScheduler, StateProvider {
    public final FrameScheduler owner;

    public FrameEndReference(final FrameScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final ObservableState getState() {
        // A new FunctionRef is built on every call, so equals and hashCode depend on how
        // FunctionRef compares its owner and signature.
        return new FunctionRef(1, this.owner, FrameScheduler.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0, 0);
    }

    @Override
    public final boolean equals(final Object o) {
        // Accepts any object that implements both interfaces, not only instances of this class.
        if (o instanceof FrameEndScheduler && o instanceof StateProvider) {
            return this.getState().equals(((StateProvider)o).getState());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.getState().hashCode();
    }
}
