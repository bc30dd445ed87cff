package unnamed;

/**
 * Completion callback with one success path and one error path.
 */
public abstract class Callback {

    public Callback() {}

    public abstract void onSuccess();

    public abstract void onError(Throwable throwable);
}
