/*
 * Holds one distance and gives it value equality.
 */
package unnamed;

/** A PM2.5 value estimated from a station distanceKm away. */
public final class ApproximateParticleEstimate implements ParticleEstimate {
    public final double distanceKm;

    public ApproximateParticleEstimate(double distanceKm) {
        this.distanceKm = distanceKm;
    }

    @Override
    public boolean equals(Object other) {
        // Double.compare makes NaN equal to NaN and tells 0.0 from -0.0, which matches
        // Double.hashCode, so equal objects hash alike.
        return other instanceof ApproximateParticleEstimate && Double.compare(distanceKm, ((ApproximateParticleEstimate) other).distanceKm) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(distanceKm);
    }

    @Override
    public String toString() {
        return "Approximate(distanceKm=" + distanceKm + ")";
    }
}
