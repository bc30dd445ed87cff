/*
 * Folds the composer's long compound key hash to an int with Long.hashCode, which XORs its high
 * and low halves.
 */
package unnamed;

/** The composition's key hash as a node stores it. */
public abstract class CompositionKeys {
    public static int composerHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
