/*
 * Callback pair: onResult receives a value, a content slot, a composer and flags; onCancel
 * receives the value alone.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Object value, MemoizedLambda contentSlot, Composer composer, int flags);

    void onCancel(Object value);
}
