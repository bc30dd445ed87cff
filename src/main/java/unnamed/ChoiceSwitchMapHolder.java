/*
 * Builds a lookup table from Choice positions to switch case numbers: position 1 maps to case 1,
 * position 0 to case 2, and any other slot stays 0.
 */
package unnamed;

public abstract class ChoiceSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$Choice;

    static {
        // Maps enum positions to switch case numbers
        int[] map = new int[Choice.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Choice = map;
    }
}
