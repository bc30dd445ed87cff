/*
 * Orders sizes by descending score against a fixed reference, recomputing both scores on every
 * comparison.
 */
package unnamed;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
    public final SizeScorer judge;
    public final Size2D referenceAspect;

    public ScoreComparator(SizeScorer judge, Size2D referenceAspect) {
        this.judge = judge;
        this.referenceAspect = referenceAspect;
    }

    @Override
    public final int compare(Object first, Object second) {
        Size2D lhs = (Size2D)first;
        Size2D rhs = (Size2D)second;
        SizeScorer judge = this.judge;
        Size2D reference = this.referenceAspect;
        float lhsScore = judge.score(lhs, reference);
        // The arguments are swapped so that higher scores sort first: lhs 0.8 and rhs 0.5 give
        // Float.compare(0.5, 0.8) = -1, which places lhs before rhs.
        return Float.compare(judge.score(rhs, reference), lhsScore);
    }
}
