/*
 * Equality and hash come from ColorUtil, so this equals any ColorUtil holding the same long.
 */
package unnamed;

/** A color held as an object (ColorUtil), under the name the app shell gives its gradient's stops. */
public final class ColorValue extends ColorUtil {
    public ColorValue(long value) {
        super(value);
    }
}
