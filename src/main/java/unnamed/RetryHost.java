/*
 * Declares one release hook for what a retried operation holds.
 */
package unnamed;

/**
 * Holds what a retried operation uses, released once it finishes or fails.
 */
public interface RetryHost {
    void release();
}
