/*
 * Two aliases for Arrangements constants: TOP and SPREAD hold the same values.
 */
package unnamed;

/** Arrangements of a layout's children under the names some screens use (see Arrangements). */
public abstract class WrapperDefaults {
    public static final String TOP = Arrangements.TOP, SPREAD = Arrangements.SpaceBetween;
}
