/*
 * Base for ZXing one-dimensional readers that keeps scratch count and weight arrays. It also
 * provides helpers that adjust counts: one lowers the count with the smallest weight, one raises
 * the count with the largest weight, and a check accepts counts whose first-pair share and spread
 * fall within fixed bounds.
 */
package unnamed;

public abstract class RatioBalanceTracker extends com.google.zxing.oned.OneDReader {
    public final float[] secondaryWeights = new float[4];
    public final int[] scratchCounts = new int[8];
    public final int[] primaryCounts = new int[4];
    public final float[] primaryWeights = new float[4];
    /**
     * Field initializers run in order, so scratchCounts already exists here and both history
     * arrays get length 4.
     */
    public final int[] primaryHistory = new int[scratchCounts.length / 2];
    public final int[] secondaryHistory = new int[scratchCounts.length / 2];

    /**
     * Only a strictly smaller weight replaces the pick, so ties go to the lowest index; e.g.
     * weights {0.5, 0.2, 0.2, 0.9} decrement counts[1]. The loop runs to counts.length, so weights
     * must be at least that long.
     */
    public static void decrementMinimum(float[] weights, int[] counts) {
        int i = 0;
        float w = weights[0];
        for (int x = 1; x < counts.length; x++) {
            if (weights[x] < w) {
                i = x;
                w = weights[x];
            }
        }
        counts[i] = counts[i] - 1;
    }

    /**
     * Mirror of decrementMinimum: the first index holding the largest weight gains one.
     */
    public static void incrementMaximum(float[] weights, int[] counts) {
        int i = 0;
        float w = weights[0];
        for (int x = 1; x < counts.length; x++) {
            if (weights[x] > w) {
                i = x;
                w = weights[x];
            }
        }
        counts[i] = counts[i] + 1;
    }

    /**
     * Needs at least four counts: the ratio uses the first four, while the min/max test uses all
     * of them. Example {10, 12, 3, 2}: 22 of 27 ≈ 0.815 is inside the bounds, and max 12 < min 2 ×
     * 10, so the result is true. An all-zero array gives 0/0 = NaN, which fails the range test.
     */
    public static boolean isBalanced(int[] counts) {
        int black = counts[0] + counts[1];
        float ratio = (float) black / (counts[2] + black + counts[3]);
        if (!(ratio >= 0.7916667f && ratio <= 0.89285713f)) {
            return false;
        }
        int minCount = Integer.MAX_VALUE;
        int maxCount = Integer.MIN_VALUE;
        for (int n : counts) {
            if (n > maxCount) {
                maxCount = n;
            }
            if (n < minCount) {
                minCount = n;
            }
        }
        // Any zero count makes the right side 0, so non-negative counts then fail.
        return maxCount < minCount * 10;
    }
}
