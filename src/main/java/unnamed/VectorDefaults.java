/*
 * All four names share the compile-time constant fillType, which the compiler inlines into every
 * caller.
 */
package unnamed;

/** A vector path's defaults: its fill type, under each name the icons read it by (0, the non-zero rule). */
public abstract class VectorDefaults {
    public static final int fillType = 0;
    public static final int defaultFillType = fillType;
    public static final int DEFAULT_FILL_TYPE = fillType;
    public static final int FILL_TYPE = fillType;
}
