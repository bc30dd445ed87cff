/*
 * call() simply returns invoke(), so an implementer defines only invoke and callers may use either
 * name.
 */
package unnamed;

/** A function of no arguments (a click, an action): Callable2's call under the name invoke, which some actions implement. */
public interface NoArgFunction extends Callable2 {
    @Override
    default Object call() {
        return invoke();
    }
}
