/*
 * Exposes the composer's shared empty marker under a lower-case and an upper-case field name.
 */
package unnamed;

/** The composer's empty slot marker under the name some screens give it. */
public abstract class ComposerDefaults {
    public static final EmptyMarker empty = ComposerEmptyMarker.EMPTY, EMPTY = empty;
}
