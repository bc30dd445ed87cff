package unnamed;

/**
 * What a submission gives back.
 */
public interface SubmitResult {
}
