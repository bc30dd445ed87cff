/*
 * Holds the static key, whose default factory yields null whenever no host provides a value.
 */
package unnamed;

/** A composition local that a host provides when this composition may not build nodes (see Errors.invalidApplier); none by default. */
public abstract class ErrorLocal {
    public static final CompositionLocalKey KEY = new CompositionLocalKey(() -> null);
}
