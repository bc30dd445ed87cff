/*
 * Holds an immutable pair of a library's name and version; neither field is checked for null.
 */
package unnamed;

/**
 * A library's name and version, as a user agent lists them.
 */
public final class NameVersion {
    public final String name;
    public final String version;

    public NameVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
