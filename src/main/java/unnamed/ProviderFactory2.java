/*
 * Creates a cancelable request from a request configuration.
 */
package unnamed;

public interface ProviderFactory2 {
    CancelableRequest create(RequestConfig pair);
}
