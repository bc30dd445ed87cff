/*
 * The private constructor leaves INSTANCE as the only value, so a missing PM2.5 reading can be
 * tested by identity; toString gives the class name.
 */
package unnamed;

/** No PM2.5 value was reported. */
public final class MissingParticleStatus implements ParticleStatus {
    public static final MissingParticleStatus INSTANCE = new MissingParticleStatus();

    private MissingParticleStatus() {
    }

    @Override
    public String toString() {
        return "MissingParticleStatus";
    }
}
