/*
 * Two checks an implementation answers: whether to retry after an exception, or after a result.
 */
package unnamed;

public interface RetryPolicy {

    boolean shouldRetry(Exception errorValue);

    boolean shouldRetryResult(RetryResult result);
}
