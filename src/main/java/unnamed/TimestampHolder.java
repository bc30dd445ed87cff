/*
 * Holds one volatile millisecond timestamp, read and written atomically across threads.
 */
package unnamed;

public final class TimestampHolder {
    public volatile long lastUpdateMillis;
}
