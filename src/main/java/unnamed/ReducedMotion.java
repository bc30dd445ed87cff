/*
 * One final flag fixed at construction; a changed setting needs a new instance.
 */
package unnamed;

/** Whether the UI animates: not when the system's animator duration scale is 0 (the user turned animations off). */
public final class ReducedMotion {
    public final boolean animationsEnabled;

    public ReducedMotion(boolean animationsEnabled) {
        this.animationsEnabled = animationsEnabled;
    }
}
