package unnamed;

/** A callback of no arguments: a click, a refresh, or a factory of a remembered value. */
public interface ClickAction extends Callable2 {
    /** The first commit's name of the call, for the actions that implement it as run. */
    default Object run() {
        return call();
    }

    /** The same call under the name that a fallback's callers use. */
    default Object perform() {
        return call();
    }
}
