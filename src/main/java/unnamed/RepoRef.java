/*
 * Single-method interface, so a lambda can supply the observer removal.
 */
package unnamed;

/** A source that an observer is taken off (OnceRunnable removes one, at most once). */
public interface RepoRef {
    void remove(LifecycleEvent observer);
}
