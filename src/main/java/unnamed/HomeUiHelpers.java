package unnamed;

/** Helpers of the home screens' units and values. */
public abstract class HomeUiHelpers {
    /** Packs a float with unit bits in the upper half, as text units are stored. */
    public static long packFloatWithBits(float value, long unitBits) {
        return unitBits | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
