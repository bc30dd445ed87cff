/*
 * Turns air-quality readings into six-step band indexes (0..5) and maps each band to a label
 * resource id or a color. Each threshold table holds five ascending limits, and breakpointIndex
 * counts how many of them a reading exceeds, so the count is the band. The word, color and clamp
 * helpers clamp any band into their six-entry lists. overallAqi reports the worst band over
 * several pollutants, interpolateFraction places a reading inside its band, and the temperature
 * and humidity helpers use their own fixed comfort limits. All tables are built once, in the
 * static initializer.
 */
package unnamed;

import com.caldevik.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public abstract class AirQualityUtils {
    /**
     * Five ascending limits per table give six bands; a reading equal to a limit stays in the
     * lower band, because breakpointIndex counts only limits it strictly exceeds.
     */
    public static final double[] PM10_AQI_BREAKPOINTS = {50.0d, 100.0d, 150.0d, 200.0d, 300.0d};
    public static final double[] CO2_THRESHOLDS = {600.0d, 1000.0d, 1500.0d, 2000.0d, 2500.0d};
    public static final double[] IAQ_THRESHOLDS = {50.0d, 100.0d, 150.0d, 200.0d, 300.0d};
    public static final double[] VOC_THRESHOLDS = {89.0d, 236.0d, 378.0d, 444.0d, 481.0d};
    public static final double[] NOX_THRESHOLDS = {19.0d, 99.0d, 149.0d, 299.0d, 399.0d};
    public static final double[] PM25_THRESHOLDS = {9.0d, 35.4d, 55.4d, 125.4d, 225.4d};
    public static final double[] PM10_THRESHOLDS = {54.0d, 154.0d, 254.0d, 354.0d, 424.0d};
    public static final List<Integer> BAND_WORD_RES_IDS =
            ChannelLookup.asList(new Integer[]{
                    R.string.band_word_good,
                    R.string.band_word_moderate,
                    R.string.band_word_sensitive,
                    R.string.band_word_unhealthy,
                    R.string.band_word_very_unhealthy,
                    R.string.band_word_hazardous});
    public static final List<Integer> US_AQI_WORD_RES_IDS =
            ChannelLookup.asList(new Integer[]{
                    R.string.us_aqi_word_good,
                    R.string.us_aqi_word_moderate,
                    R.string.us_aqi_word_usg,
                    R.string.us_aqi_word_unhealthy,
                    R.string.us_aqi_word_very_unhealthy,
                    R.string.us_aqi_word_hazardous});
    /**
     * One color per band, indexed by the same 0..5 band numbers that colorForBand clamps into.
     */
    public static final List<Integer> AQI_COLORS;
    /**
     * Limits that aqiIndex applies to a numeric score when no explicit band is given; a score of
     * 25 exceeds 10 and 20 and lands in band 2.
     */
    public static final double[] SCORE_THRESHOLDS;
    public static final List<String> US_AQI_LABELS;
    public static final List<Integer> US_AQI_COLORS;
    /**
     * Six inclusive integer ranges that cover 0..100 without overlap: 0-10, 11-25, 26-40, 41-60,
     * 61-80 and 81-100.
     */
    public static final List<ErrorCodeEntry> BAND_RANGES;
    /**
     * Paired by position with TEMPERATURE_LOWER_BOUNDS, giving 24/20, 26/18, 28/16, 32/12 and
     * 35/10. These are the same widening windows that comfortLevel tests with literal values.
     */
    public static final double[] TEMPERATURE_UPPER_BOUNDS;
    public static final double[] TEMPERATURE_LOWER_BOUNDS;
    /**
     * Six contiguous ranges over 0..1; each starts where the previous one ends, so an interior
     * edge such as 0.39 belongs to two ranges.
     */
    public static final List<ErrorCodeEntry> FRACTION_RANGES;
    public static final ArrayList EVEN_RANGES;

    static {
        ChannelLookup.asList(new String[]{"Good", "Moderate", "Sensitive", "Unhealthy", "Very unhealthy", "Hazardous"});
        AQI_COLORS =
                ChannelLookup.asList(new Integer[]{
                        3263075,
                        16777059,
                        16751203,
                        13526371,
                        10249628,
                        10249571});
        SCORE_THRESHOLDS = new double[]{10.0d, 20.0d, 30.0d, 40.0d, 60.0d};
        US_AQI_LABELS =
                ChannelLookup.asList(new String[]{"Good", "Moderate", "Unhealthy for Sensitive Groups", "Unhealthy",
                        "Very Unhealthy", "Hazardous"});
        US_AQI_COLORS =
                ChannelLookup.asList(new Integer[]{
                        58368,
                        16776960,
                        16743936,
                        16711680,
                        9387927,
                        8257571});
        ErrorCodeEntry[] fractionRanges = new ErrorCodeEntry[6];
        ErrorCodeEntry[] bandRanges = new ErrorCodeEntry[6];
        Double zero = Double.valueOf(0.0d);
        bandRanges[0] = new ErrorCodeEntry(zero, Double.valueOf(10.0d));
        bandRanges[1] = new ErrorCodeEntry(Double.valueOf(11.0d), Double.valueOf(25.0d));
        bandRanges[2] = new ErrorCodeEntry(Double.valueOf(26.0d), Double.valueOf(40.0d));
        bandRanges[3] = new ErrorCodeEntry(Double.valueOf(41.0d), Double.valueOf(60.0d));
        bandRanges[4] = new ErrorCodeEntry(Double.valueOf(61.0d), Double.valueOf(80.0d));
        bandRanges[5] = new ErrorCodeEntry(Double.valueOf(81.0d), Double.valueOf(100.0d));
        BAND_RANGES = ChannelLookup.asList(bandRanges);
        TEMPERATURE_UPPER_BOUNDS = new double[]{24.0d, 26.0d, 28.0d, 32.0d, 35.0d};
        TEMPERATURE_LOWER_BOUNDS = new double[]{20.0d, 18.0d, 16.0d, 12.0d, 10.0d};
        Double first = Double.valueOf(0.19d);
        fractionRanges[0] = new ErrorCodeEntry(zero, first);
        Double second = Double.valueOf(0.39d);
        fractionRanges[1] = new ErrorCodeEntry(first, second);
        Double third = Double.valueOf(0.59d);
        fractionRanges[2] = new ErrorCodeEntry(second, third);
        Double fourth = Double.valueOf(0.77d);
        fractionRanges[3] = new ErrorCodeEntry(third, fourth);
        Double fifth = Double.valueOf(0.91d);
        fractionRanges[4] = new ErrorCodeEntry(fourth, fifth);
        fractionRanges[5] = new ErrorCodeEntry(fifth, Double.valueOf(1.0d));
        FRACTION_RANGES = ChannelLookup.asList(fractionRanges);
        // six equal slices of the range 0..1
        IntRange intRange = new IntRange(0, 5);
        // The kotlin IntRange 0..5 is inclusive, so the loop adds six entries; slice 2 spans 2/6
        // to 3/6, about 0.333 to 0.5.
        ArrayList evenRanges = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(intRange, 10));
        Iterator it = intRange.iterator();
        while (true) {
            // The cast to IntIterator lets the loop read primitive ints through nextInt.
            IntIterator stepIterator = (IntIterator) it;
            if (!stepIterator.hasNext()) {
                break;
            }
            int nextInt = stepIterator.nextInt();
            evenRanges.add(
                    new ErrorCodeEntry(Double.valueOf(nextInt / 6.0d),
                            Double.valueOf((nextInt + 1) / 6.0d)));
        }
        EVEN_RANGES = evenRanges;
    }

    /**
     * An explicit band takes priority and is clamped to 0..5; otherwise the score is
     * mapped to a band. Returns null only when both are null.
     */
    public static Integer aqiIndex(Integer band, Integer score) {
        int index;
        if (band != null) {
            // A band of 7 becomes 5 and -2 becomes 0; score is ignored whenever band is non-null.
            index = IntrinsicsJvm.coerceIn(
                    band, 0, 5);
        } else {
            if (score == null) {
                return null;
            }
            // A score of 70 exceeds all five SCORE_THRESHOLDS and gives band 5, while a score of
            // exactly 10 gives band 0.
            index = breakpointIndex(score.intValue(), SCORE_THRESHOLDS);
        }
        return index;
    }

    /**
     * Counts the thresholds that d strictly exceeds, giving 0..dArr.length. With PM25_THRESHOLDS,
     * 40 exceeds 9 and 35.4 but not 55.4, giving 2, and exactly 9 gives 0. The loop never stops
     * early, and an empty array gives 0.
     */
    public static int breakpointIndex(double d, double[] dArr) {
        int i = 0;
        for (final double threshold : dArr) {
            if (d > threshold) {
                i++;
            }
        }
        return i;
    }

    /**
     * Out-of-range bands are clamped to the list ends, so 9 returns the band 5 color and -1
     * returns the band 0 color.
     */
    public static int colorForBand(int i) {
        List<Integer> list =
                AQI_COLORS;
        return ((Number) list.get(IntrinsicsJvm.coerceIn(i, 0, ChannelLookup.getLastIndex(list)))).intValue();
    }

    /**
     * Temperature comfort level 0..5, tested from the widest window inward: outside 10..35 is 5,
     * then 12..32, 16..28 and 18..26 follow, and only 20..24 inclusive gives 0. For 27 the first
     * three tests fail and 27 > 26 returns 2. NaN fails every comparison and returns 0.
     */
    public static int comfortLevel(double d) {
        if (d < 10.0d || d > 35.0d) {
            return 5;
        }
        if (d < 12.0d || d > 32.0d) {
            return 4;
        }
        if (d < 16.0d || d > 28.0d) {
            return 3;
        }
        if (d < 18.0d || d > 26.0d) {
            return 2;
        }
        return (d < 20.0d || d > 24.0d) ? 1 : 0;
    }

    /**
     * Clamps the band like colorForBand, so any int picks one of the six band word ids.
     */
    public static int bandWordResId(int i) {
        List<Integer> list =
                BAND_WORD_RES_IDS;
        return ((Number) list.get(IntrinsicsJvm.coerceIn(i, 0, ChannelLookup.getLastIndex(list)))).intValue();
    }

    /**
     * Gives the position of d inside its band as 0..1. The lower edge is the previous threshold,
     * or d2 for band 0, and the upper edge is the band's own threshold. With PM25_THRESHOLDS and
     * d=40, band 2 spans 35.4..55.4, giving (40-35.4)/20 = 0.23. A reading equal to a threshold
     * gives 1.0 for the band below it.
     */
    public static double interpolateFraction(double d, double[] dArr, double d2) {
        final int index = breakpointIndex(d, dArr);
        // Above the last threshold there is no upper edge, so the top band reports full.
        if (index >= dArr.length) {
            return 1.0d;
        }
        double lower =
                index == 0 ?
                        d2 : dArr[index - 1];
        final double upper = dArr[index];
        // Guards a zero or negative span, as when d2 is at or above the first threshold, which
        // would otherwise divide by zero or flip the sign.
        if (upper <= lower) {
            return 0.0d;
        }
        return IntrinsicsJvm.coerceIn(
                (d - lower) / (upper - lower),
                0.0d,
                1.0d);
    }

    /**
     * Humidity band that grows away from a 40..<55 comfort zone. On the humid side, 55..60 is 1,
     * above 60 to 65 is 2, above 65 to 75 is 3 and above 75 is 4. On the dry side, 30..<40 is 1
     * and below 30 is 2, so the dry side never exceeds 2. NaN fails every test and returns 2.
     */
    public static int humidityBand(double d) {
        if (d > 75.0d) {
            return 4;
        }
        if (d > 65.0d) {
            return 3;
        }
        if (d > 60.0d) {
            return 2;
        }
        if (d >= 55.0d) {
            return 1;
        }
        if (d >= 40.0d) {
            return 0;
        }
        if (d >= 30.0d) {
            return 1;
        }
        return 2;
    }

    /**
     * Any band other than 0 is split by side: 55 and above is humid, and everything lower, NaN
     * included, is dry; 50 gives balanced.
     */
    public static int humidityWordResId(double d) {
        if (humidityBand(d) == 0) {
            return R.string.comfort_word_balanced;
        }
        if (d >= 55.0d) {
            return R.string.comfort_word_humid;
        }
        return R.string.comfort_word_dry;
    }

    /**
     * Same clamped lookup as bandWordResId, over the US AQI word list.
     */
    public static int usAqiWordResId(int i) {
        List<Integer> list =
                US_AQI_WORD_RES_IDS;
        return ((Number) list.get(IntrinsicsJvm.coerceIn(i, 0, ChannelLookup.getLastIndex(list)))).intValue();
    }

    /**
     * Temperature and humidity get fixed bounds and co2 starts at 500; the other keys start at 0
     * and end at what ArrayMath.lastOrNull gives for their threshold table. An unknown key returns
     * null, and a null key throws NullPointerException, because a Java switch on a String
     * dereferences it.
     */
    public static ErrorCodeEntry rangeForPollutant(String str) {
        Double zero = Double.valueOf(0.0d);
        switch (str) {
            case "co2":
                return new ErrorCodeEntry(Double.valueOf(500.0d), ArrayMath.lastOrNull(CO2_THRESHOLDS));
            case "iaq":
                return new ErrorCodeEntry(zero, ArrayMath.lastOrNull(IAQ_THRESHOLDS));
            case "nox":
                return new ErrorCodeEntry(zero, ArrayMath.lastOrNull(NOX_THRESHOLDS));
            case "temperature":
                return new ErrorCodeEntry(Double.valueOf(10.0d), Double.valueOf(35.0d));
            case "voc":
                return new ErrorCodeEntry(zero, ArrayMath.lastOrNull(VOC_THRESHOLDS));
            case "pm10":
                return new ErrorCodeEntry(zero, ArrayMath.lastOrNull(PM10_THRESHOLDS));
            case "pm25":
                return new ErrorCodeEntry(zero, ArrayMath.lastOrNull(PM25_THRESHOLDS));
            case "humidity":
                return new ErrorCodeEntry(zero, Double.valueOf(100.0d));
            default:
                return null;
        }
    }

    /**
     * Level 0 is balanced; otherwise anything above 24 is warm and anything at or below it is
     * cold, so 17 gives cold and 29 gives warm.
     */
    public static int temperatureWordResId(double d) {
        return comfortLevel(d) == 0 ? R.string.comfort_word_balanced
                : d > 24.0d ? R.string.comfort_word_warm : R.string.comfort_word_cold;
    }

    /**
     * Each non-null reading is mapped through its own table and the largest band wins; co2=1200
     * (band 2) with pm25=10 (band 1) gives 2. When every argument is null the result is 0.
     */
    public static int overallAqi(Double co2, Double pm25, Double voc, Double nox, Double iaq) {
        Comparable max = null;
        Iterator iterator = ArrayMath.toList(new Integer[]{
                co2 != null ? Integer.valueOf(breakpointIndex(co2.doubleValue(), CO2_THRESHOLDS)) : null,
                pm25 != null ? Integer.valueOf(breakpointIndex(pm25.doubleValue(), PM25_THRESHOLDS)) : null,
                voc != null ? Integer.valueOf(breakpointIndex(voc.doubleValue(), VOC_THRESHOLDS)) : null,
                nox != null ? Integer.valueOf(breakpointIndex(nox.doubleValue(), NOX_THRESHOLDS)) : null,
                iaq != null ? Integer.valueOf(breakpointIndex(iaq.doubleValue(), IAQ_THRESHOLDS)) : null
        }).iterator();
        // worst band among the readings that are present
        if (iterator.hasNext()) {
            // The first element seeds max even when it is null; the loop then takes the first
            // non-null value it meets and after that only larger ones, skipping nulls.
            max = (Comparable) iterator.next();
            while (iterator.hasNext()) {
                Comparable next = (Comparable) iterator.next();
                if (next != null && (max == null || max.compareTo(next) < 0)) {
                    max = next;
                }
            }
        }
        Integer worst = (Integer) max;
        return worst != null ? worst : 0;
    }

    /** The US AQI's band limits (good, moderate, sensitive, unhealthy, very unhealthy, hazardous). */
    public static final double[] AQI_BANDS = {50.0d, 100.0d, 150.0d, 200.0d, 300.0d};

    /** A band within the bands that have a word. */
    public static int clampBand(int band) {
        // BAND_WORD_RES_IDS holds six ids, so the band is limited to 0..5 and 8 becomes 5.
        return Math.max(0, Math.min(band, BAND_WORD_RES_IDS.size() - 1));
    }
}
