/*
 * Immutable snapshot of outdoor conditions with sixteen fields. It holds availability and headline
 * statuses, a temperature unit, observation and air-quality times with their ages, a staleness
 * flag, optional temperature and ventFit values, a condition summary, two lists, a forecast load
 * state, a map centre and a destination. The constructor takes fifteen values and sets destination
 * itself. equals, hashCode and toString visit every field in the same order: availability,
 * headline, temperatureUnit and forecastState are compared by identity, and nullable fields
 * null-safely.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

public final class OutdoorFitSnapshot {
    public final QualityStatus availability;
    public final AirQualityStatus headline;
    public final TempUnit temperatureUnit;
    /**
     * observedAt through aqiAge may be null: equals uses safeEquals for each, and hashCode counts
     * a null as 0.
     */
    public final Instant observedAt;
    public final ParticleAge observationAge;
    public final Instant aqiObservedAt;
    public final ParticleAge aqiAge;
    public final boolean aqiStale;
    /**
     * Boxed so that a missing reading can be null; both are compared with safeEquals and hash to 0
     * when null.
     */
    public final Integer temperatureDegrees;
    public final Integer ventFit;
    public final ConditionSummary conditions;
    /**
     * hours and forecast are compared with List.equals and hashed through HashBuilder.hashList, so
     * they must be non-null and element order matters.
     */
    public final List hours;
    public final List forecast;
    /**
     * Compared by identity in equals and null-checked in hashCode, so a null forecastState is
     * handled in both.
     */
    public final LoadState forecastState;
    public final GeoFix mapCenter;
    /**
     * Not a constructor argument: every instance gets Destinations.NONE, so all snapshots carry
     * the same destination object.
     */
    public final MapError destination;

    public OutdoorFitSnapshot(QualityStatus statusKind, AirQualityStatus airQualityStatus, TempUnit temperatureUnit, Instant instant, ParticleAge particleAge, Instant instant2, ParticleAge particleAge2, boolean z, Integer num, Integer num2, ConditionSummary weatherConditions, List list, List list2, LoadState forecastState, GeoFix geoCoordinate) {
        this.availability = statusKind;
        this.headline = airQualityStatus;
        this.temperatureUnit = temperatureUnit;
        this.observedAt = instant;
        this.observationAge = particleAge;
        this.aqiObservedAt = instant2;
        this.aqiAge = particleAge2;
        this.aqiStale = z;
        this.temperatureDegrees = num;
        this.ventFit = num2;
        this.conditions = weatherConditions;
        this.hours = list;
        this.forecast = list2;
        this.forecastState = forecastState;
        this.mapCenter = geoCoordinate;
        this.destination = Destinations.NONE;
    }

    /**
     * True only when availability is QualityStatus.Current. Every other status gives false.
     */
    public final boolean a() {
        return this.availability == QualityStatus.Current;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutdoorFitSnapshot)) {
            return false;
        }
        OutdoorFitSnapshot outdoorFitSnapshot = (OutdoorFitSnapshot) obj;
        // Comparisons follow the same field order as hashCode, so equal snapshots hash alike as
        // long as each field's own equals and hashCode agree.
        return this.availability == outdoorFitSnapshot.availability && this.headline == outdoorFitSnapshot.headline && this.temperatureUnit == outdoorFitSnapshot.temperatureUnit && UiHelpers.safeEquals(this.observedAt, outdoorFitSnapshot.observedAt) && UiHelpers.safeEquals(this.observationAge, outdoorFitSnapshot.observationAge) && UiHelpers.safeEquals(this.aqiObservedAt, outdoorFitSnapshot.aqiObservedAt) && UiHelpers.safeEquals(this.aqiAge, outdoorFitSnapshot.aqiAge) && this.aqiStale == outdoorFitSnapshot.aqiStale && UiHelpers.safeEquals(this.temperatureDegrees, outdoorFitSnapshot.temperatureDegrees) && UiHelpers.safeEquals(this.ventFit, outdoorFitSnapshot.ventFit) && UiHelpers.safeEquals(this.conditions, outdoorFitSnapshot.conditions) && this.hours.equals(outdoorFitSnapshot.hours) && this.forecast.equals(outdoorFitSnapshot.forecast) && this.forecastState == outdoorFitSnapshot.forecastState && UiHelpers.safeEquals(this.mapCenter, outdoorFitSnapshot.mapCenter) && this.destination.equals(outdoorFitSnapshot.destination);
    }

    @Override
    public final int hashCode() {
        // Start of the chain with 31 as the multiplier: with availability hash a, headline hash h
        // and unit hash u, unitHash is ((a*31 + h)*31 + u)*31. Each later step adds one field's
        // hash, 0 for null, and multiplies by 31 again.
        int unitHash = (this.temperatureUnit.hashCode() + ((this.headline.hashCode() + (this.availability.hashCode() * 31)) * 31)) * 31;
        // Stays 0 unless mapCenter is non-null.
        int mapCenterHash = 0;
        Instant instant = this.observedAt;
        int observedAtHash = (unitHash + (instant == null ? 0 : instant.hashCode())) * 31;
        ParticleAge particleAge = this.observationAge;
        int observationAgeHash = (observedAtHash + (particleAge == null ? 0 : particleAge.hashCode())) * 31;
        Instant instant2 = this.aqiObservedAt;
        int aqiObservedAtHash = (observationAgeHash + (instant2 == null ? 0 : instant2.hashCode())) * 31;
        ParticleAge particleAge2 = this.aqiAge;
        int aqiStaleHash = HashBuilder.hashBoolean((aqiObservedAtHash + (particleAge2 == null ? 0 : particleAge2.hashCode())) * 31, 31, this.aqiStale);
        Integer num = this.temperatureDegrees;
        int temperatureHash = (aqiStaleHash + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.ventFit;
        int ventFitHash = (temperatureHash + (num2 == null ? 0 : num2.hashCode())) * 31;
        ConditionSummary weatherConditions = this.conditions;
        int listsHash = HashBuilder.hashList(HashBuilder.hashList((ventFitHash + (weatherConditions == null ? 0 : weatherConditions.hashCode())) * 31, 31, this.hours), 31, this.forecast);
        LoadState forecastState = this.forecastState;
        int forecastStateHash = (listsHash + (forecastState == null ? 0 : forecastState.hashCode())) * 31;
        GeoFix geoCoordinate = this.mapCenter;
        if (geoCoordinate != null) {
            mapCenterHash = geoCoordinate.hashCode();
        }
        // destination's hash is added last, without a further multiply, to close the chain.
        return this.destination.hashCode() + ((forecastStateHash + mapCenterHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OutdoorFitSnapshot(availability=");
        sb.append(this.availability);
        sb.append(", headline=");
        sb.append(this.headline);
        sb.append(", temperatureUnit=");
        sb.append(this.temperatureUnit);
        sb.append(", observedAt=");
        sb.append(this.observedAt);
        sb.append(", observationAge=");
        sb.append(this.observationAge);
        sb.append(", aqiObservedAt=");
        sb.append(this.aqiObservedAt);
        sb.append(", aqiAge=");
        sb.append(this.aqiAge);
        sb.append(", aqiStale=");
        sb.append(this.aqiStale);
        sb.append(", temperatureDegrees=");
        // appendIntegers writes temperatureDegrees, the ventFit label, ventFit and the conditions
        // label in one call.
        StringBuilders.appendIntegers(sb, this.temperatureDegrees, ", ventFit=", this.ventFit, ", conditions=");
        sb.append(this.conditions);
        sb.append(", hours=");
        sb.append(this.hours);
        sb.append(", forecast=");
        sb.append(this.forecast);
        sb.append(", forecastState=");
        sb.append(this.forecastState);
        sb.append(", mapCenter=");
        sb.append(this.mapCenter);
        sb.append(", destination=");
        sb.append(this.destination);
        sb.append(')');
        return sb.toString();
    }
}
