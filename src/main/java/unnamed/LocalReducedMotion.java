/*
 * The key is built with a lambda that wraps ValueAnimator.areAnimatorsEnabled() in a new
 * ReducedMotion.
 */
package unnamed;

/** The composition local of ReducedMotion: by default, the system's animator setting. */
public abstract class LocalReducedMotion {
    public static final CompositionLocalKey KEY = new CompositionLocalKey(() -> new ReducedMotion(android.animation.ValueAnimator.areAnimatorsEnabled()));
}
