/*
 * Re-exports the shared EmptyMarker instance as EMPTY, so identity comparisons against it still
 * hold.
 */
package unnamed;

/** The composer's empty slot marker under the name some screens give it. */
public abstract class ComposerMarkers {
    public static final EmptyMarker EMPTY = ComposerEmptyMarker.EMPTY;
}
