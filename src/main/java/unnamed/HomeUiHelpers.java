package unnamed;

/** Helpers of the home screens' units and values. */
public abstract class HomeUiHelpers {
    /** Packs a float with unit bits in the upper half, as text units are stored. */
    public static long packFloatWithBits(float value, long unitBits) {
        return unitBits | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** value scaled pixels as a text unit. */
    public static long sp(int value) {
        return packFloatWithBits(value, 4294967296L);
    }

    /** value scaled pixels as a text unit. */
    public static long sp(double value) {
        return packFloatWithBits((float) value, 4294967296L);
    }
}
