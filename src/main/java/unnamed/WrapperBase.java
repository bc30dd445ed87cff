/*
 * Gives each subclass the wrapped source, fixed once at construction.
 */
package unnamed;

/**
 * Base of the wrappers: it keeps the source it wraps.
 */
public abstract class WrapperBase {
    public final WrapperSource source;

    public WrapperBase(WrapperSource source) {
        this.source = source;
    }
}
