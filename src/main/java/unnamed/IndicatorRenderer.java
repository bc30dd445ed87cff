/*
 * Its single method a receives the drawing inputs plus a Composer and a changed bitmask.
 */
package unnamed;

/**
 * Draws an indicator between two times, in its colours, under the modifier.
 */
public interface IndicatorRenderer {
    void a(IndicatorColors colors, boolean enabled, Modifier modifier, long startTime, long endTime, float alpha, Composer composer, int changed);
}
