package unnamed;

/** Where an outdoor PM2.5 reading comes from: Google, Open-Meteo or the Caldevik sensor network. */
public interface ParticleSource {
}
