/*
 * Builds a table from ElementKind ordinals to switch case labels, where every unset ordinal reads
 * 0.
 */
package unnamed;

// Maps ElementKind ordinals to switch case labels.
public abstract class FieldSwitchMap {
    public static final int[] $SwitchMap$unnamed$ElementKind;

    static {
        int[] map = new int[ElementKind.values().length];
        try {
            // If HANDLED is missing at run time, the NoSuchFieldError is swallowed and index 27
            // stays 0.
            ElementKindEntry handled = ElementKind.HANDLED;
            map[27] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ElementKind = map;
    }
}
