/*
 * It has one boolean query, so a lambda can implement it.
 */
package unnamed;

/** A host of a view, asked whether it is ready before a view is attached. */
public interface ViewHost {
    boolean isReady();
}
