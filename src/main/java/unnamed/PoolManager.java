/*
 * Creates one OkHttp connection pool with default settings when the holder is constructed.
 */
package unnamed;

/** The connection pool that a client's calls share. */
public final class PoolManager {
    public final okhttp3.ConnectionPool pool = new okhttp3.ConnectionPool();
}
