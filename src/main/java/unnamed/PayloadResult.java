package unnamed;

/**
 * A result that either succeeded with its Payload (PayloadSuccess) or failed with an error (Failed2).
 */
public abstract class PayloadResult {
}
