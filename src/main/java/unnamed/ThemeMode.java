/*
 * Lists the two display themes, with Light declared before Dark.
 */
package unnamed;

/** The sensor's display theme; the device stores Dark as 1 and Light as 0. */
public enum ThemeMode {
    Light,
    Dark
}
