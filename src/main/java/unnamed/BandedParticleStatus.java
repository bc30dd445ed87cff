/*
 * Wraps a band number as a value. equals compares only band, hashCode returns the band itself, and
 * toString prints it, so band 2 gives "Banded(band=2)".
 */
package unnamed;

/** A fresh PM2.5 value in its band of the scale (ParticleThresholds: 0 is the lowest band). */
public final class BandedParticleStatus implements ParticleStatus {
    public final int band;

    public BandedParticleStatus(int band) {
        this.band = band;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BandedParticleStatus && band == ((BandedParticleStatus) other).band;
    }

    @Override
    public int hashCode() {
        return band;
    }

    @Override
    public String toString() {
        return "Banded(band=" + band + ")";
    }
}
