/*
 * A stateless singleton ParticleSource; toString gives its class name, and with a single instance,
 * equality comes down to identity.
 */
package unnamed;

/** PM2.5 from Open-Meteo ("open_meteo"). */
public final class OpenMeteoParticleSource implements ParticleSource {
    public static final OpenMeteoParticleSource INSTANCE = new OpenMeteoParticleSource();

    private OpenMeteoParticleSource() {
    }

    @Override
    public String toString() {
        return "OpenMeteoParticleSource";
    }
}
