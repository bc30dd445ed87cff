/*
 * Owns the single EmptyMarker instance; the other marker holders all point at it.
 */
package unnamed;

/** Holds the one empty marker that rememberedValue returns for a slot not yet written. */
public abstract class ComposerEmptyMarker {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
