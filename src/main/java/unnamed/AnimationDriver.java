/*
 * Abstract base whose advance method receives a float, a long time and a listener.
 */
package unnamed;

public abstract class AnimationDriver {
    public abstract void advance(float value, long time, AnimationListener listener);
}
