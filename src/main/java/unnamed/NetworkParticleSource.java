/*
 * A stateless singleton ParticleSource; the only behavior it has is a fixed toString, so code
 * compares it by identity with INSTANCE.
 */
package unnamed;

/** PM2.5 from the Caldevik sensor network ("caldevik"). */
public final class NetworkParticleSource implements ParticleSource {
    public static final NetworkParticleSource INSTANCE = new NetworkParticleSource();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private NetworkParticleSource() {
    }

    @Override
    public String toString() {
        return "NetworkParticleSource";
    }
}
