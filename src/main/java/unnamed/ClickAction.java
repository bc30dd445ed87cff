/*
 * A no-argument callback whose run, execute and perform all delegate to call. An implementation
 * writes call once and answers to every name.
 */
package unnamed;

/** A callback of no arguments: a click, a refresh, or a factory of a remembered value. */
public interface ClickAction extends NoArgFunction {
    @Override
    Object call();

    /** The call under its other name, for the actions that implement it as run. */
    default Object run() {
        return call();
    }

    /** The same call under the names that a fallback's and a deferred task's callers use. */
    default Object execute() {
        return call();
    }

    default Object perform() {
        return call();
    }
}
