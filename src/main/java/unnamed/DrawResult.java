package unnamed;

/** A client's record of routes that failed to connect, so that new connections try the others first. */
public final class DrawResult {
    public final java.util.LinkedHashSet<Object> failedRoutes;

    public DrawResult(int capacity) {
        this.failedRoutes = new java.util.LinkedHashSet<>(capacity);
    }
}
