/*
 * Immutable value object bundling a particle reading with its presentation details, with
 * field-by-field equals, hashCode and toString in data-class style. equals and hashCode
 * dereference reading and status directly, so those two must be non-null. The other object fields
 * are compared through safeEquals and hashed as 0 when null.
 */
package unnamed;

import java.time.Instant;

public final class ParticleLensPresentation {
    public final ParticleAge age;
    /**
     * Same type as status, filled from the constructor's second ParticleStatus argument.
     */
    public final ParticleStatus availabilityMarker;
    public final Float density;
    public final Double displayedValue;
    public final ParticleEstimate estimate;
    public final boolean isCurrent;
    public final Instant observedAt;
    public final ParticleReading reading;
    public final ParticleSource source;
    public final ParticleStatus status;

    /**
     * Parameter order differs from the field order: the first ParticleStatus becomes status and
     * the second becomes availabilityMarker. A swap between the two still compiles.
     */
    public ParticleLensPresentation(ParticleReading particleReading, boolean isCurrent, Double displayedValue, Float density, ParticleStatus particleStatus, ParticleSource particleSource, Instant instant, ParticleAge particleAge, ParticleStatus particleStatus2, ParticleEstimate particleEstimate) {
        this.reading = particleReading;
        this.isCurrent = isCurrent;
        this.displayedValue = displayedValue;
        this.density = density;
        this.status = particleStatus;
        this.source = particleSource;
        this.observedAt = instant;
        this.age = particleAge;
        this.availabilityMarker = particleStatus2;
        this.estimate = particleEstimate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ParticleLensPresentation) {
                ParticleLensPresentation particleLensPresentation = (ParticleLensPresentation) other;
                // displayedValue and density are compared as boxed values through safeEquals, so
                // their boxed equals applies: NaN equals NaN, while 0.0 and -0.0 differ.
                if (this.reading.equals(particleLensPresentation.reading) && this.isCurrent == particleLensPresentation.isCurrent && UiHelpers.safeEquals(this.displayedValue, particleLensPresentation.displayedValue) && UiHelpers.safeEquals(this.density, particleLensPresentation.density) && this.status.equals(particleLensPresentation.status) && UiHelpers.safeEquals(this.source, particleLensPresentation.source) && UiHelpers.safeEquals(this.observedAt, particleLensPresentation.observedAt) && UiHelpers.safeEquals(this.age, particleLensPresentation.age) && UiHelpers.safeEquals(this.availabilityMarker, particleLensPresentation.availabilityMarker) && UiHelpers.safeEquals(this.estimate, particleLensPresentation.estimate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed folds isCurrent into the reading hash. Each later field is added and the
        // running value multiplied by 31, with null adding 0. Example: when every nullable field
        // is null, the result is (status hash + seed × 961) × 31^5, in wrapping int arithmetic.
        int seed = HashBuilder.mixBoolean(this.reading.hashCode() * 31, 31, this.isCurrent);
        // The 0 that a null estimate contributes in the final step.
        int empty = 0;
        Double displayed = this.displayedValue;
        int hashCode = (seed + (displayed == null ? 0 : displayed.hashCode())) * 31;
        Float densityValue = this.density;
        int hashCode1 = (hashCode + (densityValue == null ? 0 : densityValue.hashCode())) * 31;
        int hashCode2 = (this.status.hashCode() + hashCode1) * 31;
        ParticleSource particleSource = this.source;
        int hashCode3 = (hashCode2 + (particleSource == null ? 0 : particleSource.hashCode())) * 31;
        Instant instant = this.observedAt;
        int hashCode4 = (hashCode3 + (instant == null ? 0 : instant.hashCode())) * 31;
        ParticleAge particleAge = this.age;
        int hashCode5 = (hashCode4 + (particleAge == null ? 0 : particleAge.hashCode())) * 31;
        ParticleStatus particleStatus = this.availabilityMarker;
        int hashCode6 = (hashCode5 + (particleStatus == null ? 0 : particleStatus.hashCode())) * 31;
        ParticleEstimate particleEstimate = this.estimate;
        return hashCode6 + (particleEstimate != null ? particleEstimate.hashCode() : empty);
    }

    @Override
    public final String toString() {
        return "ParticleLensPresentation(reading=" + this.reading + ", isCurrent=" + this.isCurrent + ", displayedValue=" + this.displayedValue + ", density=" + this.density + ", status=" + this.status + ", source=" + this.source + ", observedAt=" + this.observedAt + ", age=" + this.age + ", availabilityMarker=" + this.availabilityMarker + ", estimate=" + this.estimate + ")";
    }
}
