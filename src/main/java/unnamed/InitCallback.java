/*
 * Callback pair that reports whether a load finished or failed.
 */
package unnamed;

/** Told once the loading that CallbackRunner reports on has finished, well or not. */
public interface InitCallback {
    void onLoaded();

    void onFailed();
}
