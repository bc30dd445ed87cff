package unnamed;

/**
 * A function with no arguments that returns an Object.
 */
public interface Callable2 extends kotlin.jvm.functions.Function0 {
    Object call();

    /** As a Kotlin function (a lazy's initializer, say) it is called the same way. */
    @Override
    default Object invoke() {
        return call();
    }
}
