/*
 * Holds only the name; with no equals override, instances compare by identity.
 */
package unnamed;

/** A source the app does not know, kept by its name. */
public final class OtherSource {
    public final String name;

    public OtherSource(String name) {
        this.name = name;
    }
}
