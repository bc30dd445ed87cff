/*
 * One compile-time float constant, 1.0, which Java inlines wherever it is read.
 */
package unnamed;

/** A float default, full opacity; LazyInitializer 26 and 27 read it to set up its holder. */
public abstract class FloatDefaults {
    public static final float value = 1.0F;
}
