/*
 * Static initializer that fills fixed-index tables mapping enum ordinals to 1-based case numbers.
 * Each store sits in its own NoSuchFieldError catch, so one failing entry leaves its slot 0 and
 * the others still fill.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$Dimension;

    static {
        int[] iArr = new int[Dimension.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        // Sized by StateKind.values().length; ordinals 0 to 3 map to cases 1 to 4, and any later
        // ordinal stays 0, which matches no case.
        int[] iArr2 = new int[StateKind.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[3] = 4;
        } catch (NoSuchFieldError unused7) {
        }
        // The field is assigned the StateKind table built just above.
        $SwitchMap$unnamed$Dimension = iArr2;
    }
}
