/*
 * Abstract base implementing Codec that adds no members of its own.
 */
package unnamed;

public abstract class AbstractCodecBase implements Codec {
}
