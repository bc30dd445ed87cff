/*
 * One shared instance stands for a PM2.5 source; the private constructor leaves INSTANCE as the
 * only one, and toString prints the class name.
 */
package unnamed;

/** PM2.5 from Google ("google"). */
public final class GoogleParticleSource implements ParticleSource {
    public static final GoogleParticleSource INSTANCE = new GoogleParticleSource();

    private GoogleParticleSource() {
    }

    @Override
    public String toString() {
        return "GoogleParticleSource";
    }
}
