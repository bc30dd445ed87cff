/*
 * Holds one shared instance; the private constructor passes 3 to BitFlags and allows no others.
 */
package unnamed;

/** A path node: close the current subpath (c is the one instance). */
public final class CloseCommand extends BitFlags {
    public static final CloseCommand c = new CloseCommand();

    private CloseCommand() {
        super(3);
    }
}
