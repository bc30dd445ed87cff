/*
 * Non-instantiable holder whose BLACK is the same value as ColorUtil.BLACK.
 */
package unnamed;

/** Plain colors under the name an icon's fill gives them (see ColorUtil). */
public final class BasicColors {
    public static final long BLACK = ColorUtil.BLACK;

    private BasicColors() {
    }
}
