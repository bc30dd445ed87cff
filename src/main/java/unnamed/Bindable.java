/*
 * Pairs a query's cache key with the step that binds its arguments through the given Binder.
 */
package unnamed;

/** A query with its SQL key that binds its arguments to a Binder. */
public interface Bindable {
    String getCachedKey();

    void bindTo(Binder binder);
}
