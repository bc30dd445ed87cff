package unnamed;

/**
 * The outcome of one asynchronous call, handed to ResultCallback2.
 */
public interface CallbackResult {
}
