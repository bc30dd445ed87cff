/*
 * Holds a single final glow value, stored exactly as the constructor receives it.
 */
package unnamed;

/** The sparkles' scene (ValueCards.drawSparkles): its glow, from 0 to 1, which lifts each sparkle's bloom. */
public final class SparkleScene {
    public final float glow;

    public SparkleScene(float glow) {
        this.glow = glow;
    }
}
