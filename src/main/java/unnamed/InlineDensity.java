package unnamed;

public abstract class InlineDensity {

  public static final int ZERO = 0;

  /**
   * NaN in both halves marks "no value"; compare packed longs, since NaN never equals itself as a
   * float.
   */
  public static final long UNSPECIFIED = pack(Float.NaN, Float.NaN);

  // Packs both floats' raw bits into one long: density in the high 32 bits, fontScale in the low 32 bits.
  public static long pack(float density, float fontScale) {
    long v1 = Float.floatToRawIntBits(density);
    // The mask stops fontScale's sign bit from spreading into the high half; without it a negative
    // fontScale would overwrite density's bits.
    long v2 = Float.floatToRawIntBits(fontScale) & 0xffffffffL;
    return v1 << 32 | v2;
  }

  public static String describe(long packed) {
    float density = Float.intBitsToFloat((int)(packed >> 32));
    float fontScale = Float.intBitsToFloat((int)(packed & 0xffffffffL));
    return ((("InlineDensity(" + "density=") + density) + ", ") + "fontScale=" + fontScale + ")";
  }

}
