/*
 * Holds one air-quality index reading prepared for display: the numeric index, a word, a band, an
 * RGB color and a driver string, any of which may be null. safeText and safeNormalizedScore turn
 * the index into a label and a score, and fall back when it is absent. EMPTY supplies an instance
 * with every field null. Equality and hashing cover all five fields.
 */
package unnamed;

import java.util.Set;

public final class AirIndexPresentation {
    public final Integer index;
    public final String word;
    public final Integer band;
    public final Integer colorRgb;
    public final String driver;

    static {
        // SUPPORTED_KEYS lists the four keys co2, iaq, voc and nox.
        SUPPORTED_KEYS = ChannelLookup.arrayOf(new String[]{"co2", "iaq", "voc", "nox"});
        EMPTY = new AirIndexPresentation(null, null, null, null, null);
    }

    public AirIndexPresentation(Integer index, String word, Integer band, Integer colorRgb, String driver) {
        this.index = index;
        this.word = word;
        this.band = band;
        this.colorRgb = colorRgb;
        this.driver = driver;
    }

    public final String safeText() {
        String text;
        Integer i = this.index;
        // A null index gives "--"; otherwise the result is the decimal digits, e.g. 42 gives "42".
        if (i != null && (text = String.valueOf(i.intValue())) != null) {
            return text;
        }
        return "--";
    }

    public final Float safeNormalizedScore() {
        Integer i = this.index;
        if (i != null) {
            int idx = i.intValue();
            double[] limits = AirQualityUtils.SCORE_THRESHOLDS;
            // The band-based level is tried first; only when aqiIndex returns null is the level
            // taken from the index's position in SCORE_THRESHOLDS.
            Integer level = AirQualityUtils.aqiIndex(this.band, idx);
            // Adds the fractional position within the level, capped below 1 at 0.999, and divides
            // by 6; for example level 2 with fraction 0.5 gives 2.5 / 6, about 0.417. A null index
            // returns null instead of a score.
            return (float) (((level != null ? level.intValue() : AirQualityUtils.breakpointIndex(idx, AirQualityUtils.SCORE_THRESHOLDS))
                    + IntrinsicsJvm.coerceIn(AirQualityUtils.interpolateFraction(idx, AirQualityUtils.SCORE_THRESHOLDS, 0.0d), 0.0d, 0.999d)) / 6.0);
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AirIndexPresentation(index=");
        sb.append(this.index);
        sb.append(", word=");
        sb.append(this.word);
        sb.append(", band=");
        StringBuilders.appendAll(sb, this.band, ", colorRgb=", this.colorRgb, ", driver=");
        return StringBuilders.endWithString(sb, this.driver, ")");
    }

    @Override
    public final int hashCode() {
        Integer num = this.index;
        // Standard 31-multiplier chain over the five fields, with 0 for nulls, matching the fields
        // that equals checks.
        int resultHash = num == null ? 0 : num.hashCode();
        String str = this.word;
        int strHash = str == null ? 0 : str.hashCode();
        resultHash = (resultHash * 31) + strHash;

        Integer band = this.band;
        resultHash = (resultHash * 31) + (band == null ? 0 : band.hashCode());

        Integer colorRgb = this.colorRgb;
        resultHash = (resultHash * 31) + (colorRgb == null ? 0 : colorRgb.hashCode());

        String driver = this.driver;
        return (resultHash * 31) + (driver != null ? driver.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AirIndexPresentation)) {
            return false;
        }

        AirIndexPresentation presentation = (AirIndexPresentation) obj;

        if (!UiHelpers.safeEquals(this.index, presentation.index)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.word, presentation.word)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.band, presentation.band)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.colorRgb, presentation.colorRgb)) {
            return false;
        }
        return UiHelpers.safeEquals(this.driver, presentation.driver);
    }


    public static final AirIndexPresentation EMPTY;
    public static final Set SUPPORTED_KEYS;
}
