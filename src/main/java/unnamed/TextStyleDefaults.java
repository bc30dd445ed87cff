/*
 * Holds one shared StateCache built from LayoutApplier.DEFAULT and created when the class is
 * loaded.
 */
package unnamed;

public abstract class TextStyleDefaults {
    public static final StateCache defaultStyle = new StateCache(LayoutApplier.DEFAULT);
}
