/*
 * Ignores its key, calls the provider's getCurrentStatus only for that call's effect, and returns
 * Unit.
 */
package unnamed;

/** On each resume of the screen (kind 24): reads the notification permission and channels again, which updates the provider's status. */
public final class DisposableLambda implements ValueTransform {
    public final int kind;
    public final NotificationStatusProvider provider;

    public DisposableLambda(int kind, NotificationStatusProvider provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object transform(Object key) {
        // The returned status is dropped, and the key argument is never read.
        provider.getCurrentStatus();
        return kotlin.Unit.INSTANCE;
    }
}
