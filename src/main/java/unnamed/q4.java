package unnamed;

/** The sparkles' scene (ValueCards.drawSparkles): d its glow, from 0 to 1, which lifts each sparkle's bloom. */
public final class q4 {
    public final float d;

    public q4(float d) {
        this.d = d;
    }
}
