package unnamed;

/**
 * A function with no arguments that returns an Object.
 */
public interface Callable2 extends BaseFunction {
    Object call();
}
