/*
 * A singleton with a private constructor; toString returns the class name as a fixed string.
 */
package unnamed;

/** The PM2.5 value is the provider's own for the place. */
public final class DirectParticleEstimate implements ParticleEstimate {
    public static final DirectParticleEstimate INSTANCE = new DirectParticleEstimate();

    private DirectParticleEstimate() {
    }

    @Override
    public String toString() {
        return "DirectParticleEstimate";
    }
}
