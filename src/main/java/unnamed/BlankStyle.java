/*
 * A stateless singleton; the private constructor makes INSTANCE the only object of this type.
 */
package unnamed;

/** The blank map base style: a plain dark background. */
public final class BlankStyle implements MapStyle {
    public static final BlankStyle INSTANCE = new BlankStyle();

    private BlankStyle() {
    }
}
