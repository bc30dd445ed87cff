/*
 * Passes space, the rtlMirror flag and alignment straight to RoundedShapeConfig and adds no
 * behaviour of its own.
 */
package unnamed;

/** A spaced arrangement under the name some screens give it (see RoundedShapeConfig). */
public final class SpacedArrangement extends RoundedShapeConfig {
    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
