/*
 * Static helpers with no instances: string joins, HashBuilder hash mixing and a toString builder,
 * a weight-modifier factory that first updates the node's modifier, and a JSON number reader.
 * readNumber picks one of four parsing modes and turns unparseable text into JsonFormatException
 * tagged with the reader's path.
 */
package unnamed;

public final class AnimatedWeight {
    private AnimatedWeight() {
    }

    /** The value's text followed by suffix ("21" and "°" give "21°"). */
    public static String concat(Object value, String suffix) {
        return value + suffix;
    }

    /** A builder holding prefix, value, label, text and the next label, for a toString. */
    public static StringBuilder startBuilder(int value, String prefix, String label, String text, String nextLabel) {
        return HashBuilder.begin(value, prefix, label, text, nextLabel);
    }

    /** Sets the node's modifier through setter, then gives the weight for the next child (weight, fill). */
    public static WeightModifier animatedWeight(Composer composer, Modifier modifier, ComposerSlot setter, float weight, boolean fill) {
        // The modifier update runs first; a new WeightModifier is then returned whether or not the
        // update changed anything.
        NodeUpdater.updateIfChanged(setter, composer, modifier);
        return new WeightModifier(weight, fill);
    }

    /** HashBuilder's mixing of a boolean and of a string into a hash. */
    public static int mixBoolean(int hash, int factor, boolean value) {
        return HashBuilder.mixBoolean(hash, factor, value);
    }

    public static int mixString(int hash, int factor, String value) {
        return HashBuilder.mixString(hash, factor, value);
    }

    /**
     * combine and combineString are plain aliases of mixBoolean and mixString.
     */
    public static int combine(int hash, int factor, boolean value) {
        return mixBoolean(hash, factor, value);
    }

    public static int combineString(int hash, int factor, String value) {
        return mixString(hash, factor, value);
    }
    /**
     * Reads a number by strategy, a Gson ToNumberPolicy numbered from 1: 1 a double, 2 the text kept
     * as a lazily parsed number, 3 a long where the text is one and else a double, 4 a BigDecimal.
     */
    public static Number readNumber(int strategy, JsonInput in) throws JsonReadException {
        // Strategy 4, and any value outside 1 to 3, falls to the BigDecimal branch.
        switch (strategy) {
            case 1:
                return Double.valueOf(in.nextDouble());
            case 2:
                return new com.google.gson.internal.LazilyParsedNumber(in.nextString());
            case 3: {
                String value = in.nextString();
                try {
                    // Long parsing is tried first: "42" gives 42L, while "4.5" or "1e3" fails it
                    // and falls through to the double parse, which gives 4.5 or 1000.0.
                    return Long.valueOf(Long.parseLong(value));
                } catch (NumberFormatException e) {
                    try {
                        Double d = Double.valueOf(value);
                        // Infinite or NaN results, such as from the text "Infinity", are rejected
                        // unless the reader is lenient.
                        if ((d.isInfinite() || d.isNaN()) && !in.isLenient()) {
                            throw new JsonReadException("JSON forbids NaN and infinities: " + d + "; at path " + in.path());
                        }
                        return d;
                    } catch (NumberFormatException e2) {
                        // Text that is neither a long nor a double becomes a JsonFormatException
                        // that keeps the parse failure as its cause.
                        throw new JsonFormatException("Cannot parse " + value + "; at path " + in.path(), e2);
                    }
                }
            }
            default: {
                String value = in.nextString();
                try {
                    return new java.math.BigDecimal(value);
                } catch (NumberFormatException e) {
                    throw new JsonFormatException("Cannot parse " + value + " as BigDecimal; at path " + in.path(), e);
                }
            }
        }
    }
}
