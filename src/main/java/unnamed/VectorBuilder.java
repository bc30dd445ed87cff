/*
 * Adds nothing to ImageVectorBuilder. Its constructor passes all nine arguments through unchanged,
 * so both names build identically and any change in behaviour belongs in ImageVectorBuilder.
 */
package unnamed;

/** The vector icon builder under the name some screens give it (see ImageVectorBuilder). */
public final class VectorBuilder extends ImageVectorBuilder {
    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults);
    }
}
