package unnamed;

/**
 * A call's result that RetryPolicy judges for another attempt.
 */
public interface RetryResult {
}
