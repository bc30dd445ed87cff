/*
 * Has a single abstract method, so a lambda can implement it.
 */
package unnamed;

/** Decides whether a state's new value equals its old one. */
public interface EqualityPolicy {
    boolean areEqual(Object obj, Object obj2);
}
