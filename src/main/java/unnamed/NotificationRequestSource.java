/*
 * Declares one abstract getter that subclasses implement to supply a NotificationRequest.
 */
package unnamed;

/** Gives a focus request (NotificationRequest); ProviderAdapter is one. */
public abstract class NotificationRequestSource {
    public abstract NotificationRequest getNotification();
}
