/*
 * Declares the one operation animations call to turn elapsed time into eased progress.
 */
package unnamed;

/**
 * An animation's easing: maps the elapsed fraction of a segment to its eased progress.
 */
public interface EasingCurve {
    float ease(float fraction);
}
