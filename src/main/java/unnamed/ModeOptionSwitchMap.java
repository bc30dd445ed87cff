/*
 * Maps ModeOption ordinals to switch case numbers: ordinal 1 maps to case 1, ordinal 0 maps to
 * case 2, and any other ordinal maps to 0.
 */
package unnamed;

public abstract class ModeOptionSwitchMap {
    public static final int[] $SwitchMap$unnamed$ModeOption;

    static {
        final int[] ordinals = new int[ModeOption.values().length];
        try {
            ordinals[1] = 1;
        }
        catch (final NoSuchFieldError e) {
        }
        try {
            ordinals[0] = 2;
        }
        catch (final NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ModeOption = ordinals;
    }
}
