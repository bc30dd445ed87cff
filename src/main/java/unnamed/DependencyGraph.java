/*
 * One method that yields an object on demand; a ProviderFactory draws from it.
 */
package unnamed;

/** What a ProviderFactory provides from. */
public interface DependencyGraph {
    Object provide();
}
