/*
 * Singleton holding one log tag: the simple name of the Cancellable class.
 */
package unnamed;

public final class CancellableTag {
    public static final CancellableTag INSTANCE = new CancellableTag();
    public static final String TAG = Cancellable.class.getSimpleName();
}
