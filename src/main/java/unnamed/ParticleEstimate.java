package unnamed;

/** How a PM2.5 reading was obtained: measured for the place, or estimated from a station some distance away. */
public interface ParticleEstimate {
}
