/*
 * A single-method interface, so a lambda can supply the scoring rule.
 */
package unnamed;

/**
 * Scores a size against a reference size; a higher score is a better fit.
 */
public interface SizeScorer {
    float score(Size2D size, Size2D reference);
}
