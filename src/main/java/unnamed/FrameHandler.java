/*
 * Pointer-event handler contract in which close and invalidate both fall back to cancel. onDetach
 * does nothing, isExclusive is false, and extent returns BoundsDefaults.expansion.
 */
package unnamed;

public interface FrameHandler extends MessageSource {

    abstract void cancel();

    abstract void onEvent(PointerFrame event, DispatchPass pass, long bounds);

    @Override
    default void close() {
        cancel();
    }

    default long extent() {
        int marker = BoundsDefaults.marker;
        return BoundsDefaults.expansion;
    }

    default void onDetach() {
    }

    default void invalidate() {
        cancel();
    }

    default boolean isExclusive() {
        return false;
    }
}
