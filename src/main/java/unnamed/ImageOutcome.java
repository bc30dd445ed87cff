package unnamed;

/**
 * What an image request gives back.
 */
public interface ImageOutcome {
}
