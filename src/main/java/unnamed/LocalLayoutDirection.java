/*
 * CURRENT is the same key object as UiLocals.LOCAL_DENSITY, so both names read one value.
 */
package unnamed;

/** The composition local of the density and font scale under the name some screens use (see UiLocals). */
public abstract class LocalLayoutDirection {
    public static final CompositionLocalKey CURRENT = UiLocals.LOCAL_DENSITY;
}
