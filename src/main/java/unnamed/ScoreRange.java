/*
 * Immutable value: the constructor stores index, start and end unchanged and applies no range
 * checks.
 */
package unnamed;

/** One band of the score bar: its index and where it starts and ends, as fractions of the bar's width. */
public final class ScoreRange {
    public final int index;
    public final float start;
    public final float end;

    public ScoreRange(int index, float start, float end) {
        this.index = index;
        this.start = start;
        this.end = end;
    }
}
