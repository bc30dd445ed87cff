/*
 * A single static HashSet, created at class load and shared by every caller.
 */
package unnamed;

/**
 * The log messages already written once, so that a warning shows only the first time.
 */
public final class LogDeduplicator {
    public static final java.util.HashSet seen = new java.util.HashSet();
}
