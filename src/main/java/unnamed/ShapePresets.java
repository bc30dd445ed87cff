/*
 * DEFAULT is one RoundedShape built at class load and shared. The private constructor prevents
 * instances.
 */
package unnamed;

/** The shape that a bar or chip takes by default: corners rounded by 4. */
public final class ShapePresets {
    public static final RoundedShape DEFAULT = ShapeFactory.rounded(4.0F);

    private ShapePresets() {
    }
}
