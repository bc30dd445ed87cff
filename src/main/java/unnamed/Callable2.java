package unnamed;

/**
 * A function with no arguments that returns an Object.
 */
public interface Callable2 extends kotlin.Function {
    Object call();
}
