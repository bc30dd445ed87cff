/*
 * Single-method interface handing out a kotlinx.coroutines CoroutineScope.
 */
package unnamed;

public interface ScopeProvider {
    kotlinx.coroutines.CoroutineScope getScope();
}
