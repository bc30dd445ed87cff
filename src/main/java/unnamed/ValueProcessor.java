package unnamed;

/**
 * The processor that ValueTransform2.process hands a value to.
 */
public interface ValueProcessor {
}
