package unnamed;

/** The state of a PM2.5 reading: its band on the scale, stale, or missing. */
public interface ParticleStatus {
}
