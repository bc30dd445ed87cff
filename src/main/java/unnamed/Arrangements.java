/*
 * Holds arrangement names as strings; several aliases share one value, e.g. columnDefault and top
 * are both "top".
 */
package unnamed;

/** Arrangements of a layout's children along its main axis, by name. */
public abstract class Arrangements {
    /** Children packed from the top. */
    public static final String TOP = "top";
    public static final String Top = TOP, SpaceBetween = "spaceBetween", spaceBetween = SpaceBetween, columnDefault = TOP, rowDefault = "start", top = TOP;
}
