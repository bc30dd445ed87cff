package unnamed;

public abstract class ThreadLocalHolder {
    /**
     * Final and assigned once below, so NONE is always 0.
     */
    public static final int NONE;

    static {
        NONE = 0;
        // The thread-local is created but never stored.
        new ThreadLocal<>();
    }
}
