/*
 * Static scoring helpers: fixed tables of score ranges and weights in sixths, and a weight for
 * each scenario. It also has a deterministic hash from an int to a float in [0, 1), and a curve
 * that maps a reading to a fraction of six buckets through the PM10 AQI breakpoints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

public abstract class ScenarioScoring {

    public static final ArrayList ranges;

    public static final ArrayList weights;

    static {
        // One ScoreRange per value, spanning value/6 to (value+1)/6; e.g. value 2 spans about
        // 0.333 to 0.5.
        IntRange intRange = RouteUtils.intRangeTo(0, 6);
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(intRange, 10));
        Iterator<Integer> it = intRange.iterator();
        while (it.hasNext()) {
            int value = ((IntProgressionIterator) it).nextInt();
            arrayList.add(new ScoreRange(value, value / 6.0f, (value + 1) / 6.0f));
        }
        ranges = arrayList;
        IntRange intRange2 = RouteUtils.intRangeTo(1, 6);
        ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(intRange2, 10));
        Iterator<Integer> it2 = intRange2.iterator();
        while (it2.hasNext()) {
            // Each weight is value/6, so 3 gives 0.5.
            arrayList2.add(Float.valueOf(((IntProgressionIterator) it2).nextInt() / 6.0f));
        }
        weights = arrayList2;
    }

    public static float a(int seed) {
        return hashToUnitFloat(seed);
    }

    public static float hashToUnitFloat(int seed) {
        // Multiply, xor-shift, multiply and xor-shift again, then keep the low 24 bits and divide
        // by 16777216, giving a value from 0 up to just below 1; seed 0 maps to 0.0.
        int mixed = seed * (-1640531527);
        int scrambled = (mixed ^ (mixed >>> 15)) * (-2048144777);
        return ((scrambled ^ (scrambled >>> 13)) & 16777215) / 1.6777216E7f;
    }

    public static final float scenarioWeight(AirScenario airScenario) {
        int ordinal = airScenario.ordinal();
        if (ordinal == 0) {
            return 0.05f;
        }
        if (ordinal == 1) {
            return 0.62f;
        }
        if (ordinal == 2) {
            return 0.54f;
        }
        if (ordinal == 3) {
            return 0.7f;
        }
        if (ordinal == 4) {
            return 0.02f;
        }
        // Each of AirScenario's five constants has a branch above; a new constant without a branch
        // here reaches Logger2.unreachable.
        Logger2.unreachable();
        return 0.0f;
    }

    public static final float curveValue(int value) {
        double[] thresholds = AirQualityUtils.CO2_THRESHOLDS;
        double clamped = RouteUtils.coerceInInt(value, 1, 500);
        double[] breakpoints = AirQualityUtils.PM10_AQI_BREAKPOINTS;
        int bucket = AirQualityUtils.breakpointIndex(clamped, breakpoints);
        double fraction = AirQualityUtils.interpolateFraction(RouteUtils.coerceInInt(value, 1, 500), breakpoints, 0.0);
        // The bucket index, limited to 0..5, plus the fraction, limited to 0..0.999, is divided by
        // 6; e.g. bucket 2 with fraction 0.5 gives 2.5/6, about 0.417, and the top value is
        // 5.999/6.
        return (float) ((RouteUtils.coerceInInt(bucket, 0, 5) + RouteUtils.coerceInDouble(fraction, 0.0d, 0.999d)) / 6.0);
    }
}
