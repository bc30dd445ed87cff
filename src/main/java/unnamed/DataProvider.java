/*
 * Exposes one getter for the ColorScheme an implementation provides.
 */
package unnamed;

public interface DataProvider {
    ColorScheme getColorScheme();
}
