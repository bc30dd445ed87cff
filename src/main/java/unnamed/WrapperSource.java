package unnamed;

/**
 * What a wrapper wraps.
 */
public interface WrapperSource {
}
