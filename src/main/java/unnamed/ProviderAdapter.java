/*
 * Adapts a ViewProvider to a NotificationRequestSource by asking the provider to create a request
 * on each getNotification call.
 */
package unnamed;

public final class ProviderAdapter extends NotificationRequestSource {
    public final ViewProvider provider;

    public ProviderAdapter(ViewProvider viewProvider) {
        this.provider = viewProvider;
    }

    @Override
    public final NotificationRequest getNotification() {
        return this.provider.create();
    }
}
