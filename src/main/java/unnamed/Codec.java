package unnamed;

/**
 * Something that encodes and decodes values.
 */
public interface Codec {
}
