/*
 * A stateless singleton: the private constructor leaves INSTANCE as the only value, and toString
 * returns the class name.
 */
package unnamed;

/** The PM2.5 value is too old or marked stale. */
public final class StaleParticleStatus implements ParticleStatus {
    public static final StaleParticleStatus INSTANCE = new StaleParticleStatus();

    private StaleParticleStatus() {
    }

    @Override
    public String toString() {
        return "StaleParticleStatus";
    }
}
