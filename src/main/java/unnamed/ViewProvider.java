/*
 * Supplies a fresh NotificationRequest each time create is called.
 */
package unnamed;

/** Makes a new focus request (NotificationRequest) on each call; ProviderAdapter hands it on. */
public interface ViewProvider {
    NotificationRequest create();
}
