/*
 * Immutable snapshot of air and weather readings, together with a load state, a scenario,
 * freshness flags and a window decision. It is built in one constructor call and only read after
 * that. The constructor stores each argument as given, rejects a null degraded list, and copies
 * four values into alias fields for readers that use other names. equals, hashCode and toString
 * all walk the same fields in constructor order, so adding a field means changing the constructor
 * and all three methods together.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

public final class AirSnapshot {

    /**
     * Compared with != in equals and hashed without a null check, so hashCode needs a non-null
     * loadState.
     */
    public final LoadState loadState;

    /**
     * One of the five AirScenario values; like loadState, it is hashed directly and must be
     * non-null for hashCode.
     */
    public final AirScenario scenario;

    /**
     * Boxed, like most readings in this class, so it may be null; hashCode adds 0 for a null
     * value.
     */
    public final Integer aqi;

    public final Integer aqiLabelRes;

    /**
     * In hashCode, 0.0 and -0.0 hash differently, because Double.hashCode works on the raw bits.
     */
    public final Double pm25;

    public final String pollenText;

    public final Double temperatureC;

    public final Double feelsLikeC;

    public final Double humidity;

    public final Double windSpeed;

    public final String windDirection;

    public final Double dewPointC;

    public final Integer ventFit;

    public final Double geoLat;

    public final Double geoLon;

    /**
     * A raw list compared with its own equals, so the left-hand snapshot needs a non-null forecast
     * when compared; the constructor does not check it.
     */
    public final List forecast;

    public final Instant receivedAt;

    /**
     * The one argument the constructor null-checks, so every snapshot has a degraded list.
     */
    public final List degraded;

    /**
     * Compared with String.equals called directly on it, so the snapshot on the left of equals
     * needs a non-null tempUnit.
     */
    public final String tempUnit;

    /**
     * Unlike loadState and scenario, a null statusKind is allowed by hashCode, which adds 0 for
     * it.
     */
    public final AirStatus statusKind;

    public final String aqiSource;

    public final Integer aqiAgeSeconds;

    /**
     * A primitive, so it is never absent, unlike the boxed pm25Stale; hashCode folds it in with
     * HashBuilder.mixBoolean.
     */
    public final boolean aqiStale;

    public final Instant aqiObservedAt;

    public final Instant pollenObservedAt;

    public final boolean pollenStale;

    public final Integer ttlSeconds;

    public final String condition;

    public final Integer weatherCode;

    public final PollenTypes pollenTypes;

    public final String pollenSource;

    public final Boolean pollenApproximate;

    public final String pm25Source;

    public final Instant pm25ObservedAt;

    public final Integer pm25AgeSeconds;

    /**
     * Boxed, so null is possible; hashCode adds 0 for null, 1231 for true and 1237 for false, the
     * standard Boolean hashes.
     */
    public final Boolean pm25Stale;

    public final String pm25Unit;

    public final Boolean pm25Approximate;

    public final Double pm25ApproxKm;

    /**
     * The last field in both equals and hashCode; a null decision adds 0 to the hash.
     */
    public final MobileHomeEnvironment windowDecision;
    /** The names the air reference card (ScreenContentLambda2) reads by: pollenText, temperatureC, tempUnit and condition. */
    public final String pollen;
    public final Double temperature;
    public final String unitPreference;
    public final String conditions;

    /**
     * Arguments are positional, and several neighbors share a type, such as the run of Doubles
     * from temperatureC to windSpeed, so a swapped pair compiles and is stored without complaint.
     */
    public AirSnapshot(LoadState loadState, AirScenario scenario, Integer aqi, Integer aqiLabelRes,
            Double pm25, String pollenText, Double temperatureC, Double feelsLikeC,
            Double humidity, Double windSpeed, String windDirection, Double dewPointC,
            Integer ventFit, Double geoLat, Double geoLon, List forecast, Instant receivedAt,
            List degraded, String tempUnit, AirStatus statusKind, String aqiSource,
            Integer aqiAgeSeconds, boolean aqiStale, Instant aqiObservedAt,
            Instant pollenObservedAt, boolean pollenStale, Integer ttlSeconds, String condition,
            Integer weatherCode, PollenTypes pollenTypes, String pollenSource, Boolean pollenApproximate,
            String pm25Source, Instant pm25ObservedAt, Integer pm25AgeSeconds,
            Boolean pm25Stale, String pm25Unit, Boolean pm25Approximate, Double pm25ApproxKm,
            MobileHomeEnvironment windowDecision) {
        // getClass on null throws NullPointerException, so a null degraded list stops construction
        // before any field is assigned.
        degraded.getClass();
        this.loadState = loadState;
        this.scenario = scenario;
        this.aqi = aqi;
        this.aqiLabelRes = aqiLabelRes;
        this.pm25 = pm25;
        this.pollenText = pollenText;
        this.temperatureC = temperatureC;
        this.feelsLikeC = feelsLikeC;
        this.humidity = humidity;
        this.windSpeed = windSpeed;
        this.windDirection = windDirection;
        this.dewPointC = dewPointC;
        this.ventFit = ventFit;
        this.geoLat = geoLat;
        this.geoLon = geoLon;
        this.forecast = forecast;
        this.receivedAt = receivedAt;
        this.degraded = degraded;
        this.tempUnit = tempUnit;
        this.statusKind = statusKind;
        this.aqiSource = aqiSource;
        this.aqiAgeSeconds = aqiAgeSeconds;
        this.aqiStale = aqiStale;
        this.aqiObservedAt = aqiObservedAt;
        this.pollenObservedAt = pollenObservedAt;
        this.pollenStale = pollenStale;
        this.ttlSeconds = ttlSeconds;
        this.condition = condition;
        this.weatherCode = weatherCode;
        this.pollenTypes = pollenTypes;
        this.pollenSource = pollenSource;
        this.pollenApproximate = pollenApproximate;
        this.pm25Source = pm25Source;
        this.pm25ObservedAt = pm25ObservedAt;
        this.pm25AgeSeconds = pm25AgeSeconds;
        this.pm25Stale = pm25Stale;
        this.pm25Unit = pm25Unit;
        this.pm25Approximate = pm25Approximate;
        this.pm25ApproxKm = pm25ApproxKm;
        this.windowDecision = windowDecision;
        // The aliases get the same references as pollenText, temperatureC, tempUnit and condition,
        // so each pair always agrees; equals, hashCode and toString can leave the aliases out
        // without losing anything.
        this.pollen = pollenText;
        this.temperature = temperatureC;
        this.unitPreference = tempUnit;
        this.conditions = condition;
    }

    /**
     * Walks every constructor value in constructor order and returns false at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof AirSnapshot)) {
            return false;
        }
        AirSnapshot airSnapshot = (AirSnapshot) obj;
        // Enums and primitive booleans use !=, forecast and tempUnit call their own equals, and
        // every other field goes through UiHelpers.safeEquals.
        if (this.loadState != airSnapshot.loadState
                || this.scenario != airSnapshot.scenario
                || !UiHelpers.safeEquals(this.aqi, airSnapshot.aqi)
                || !UiHelpers.safeEquals(this.aqiLabelRes, airSnapshot.aqiLabelRes)
                || !UiHelpers.safeEquals(this.pm25, airSnapshot.pm25)
                || !UiHelpers.safeEquals(this.pollenText, airSnapshot.pollenText)
                || !UiHelpers.safeEquals(this.temperatureC, airSnapshot.temperatureC)
                || !UiHelpers.safeEquals(this.feelsLikeC, airSnapshot.feelsLikeC)
                || !UiHelpers.safeEquals(this.humidity, airSnapshot.humidity)
                || !UiHelpers.safeEquals(this.windSpeed, airSnapshot.windSpeed)
                || !UiHelpers.safeEquals(this.windDirection, airSnapshot.windDirection)
                || !UiHelpers.safeEquals(this.dewPointC, airSnapshot.dewPointC)
                || !UiHelpers.safeEquals(this.ventFit, airSnapshot.ventFit)
                || !UiHelpers.safeEquals(this.geoLat, airSnapshot.geoLat)
                || !UiHelpers.safeEquals(this.geoLon, airSnapshot.geoLon)
                || !this.forecast.equals(airSnapshot.forecast)
                || !UiHelpers.safeEquals(this.receivedAt, airSnapshot.receivedAt)
                || !UiHelpers.safeEquals(this.degraded, airSnapshot.degraded)
                || !this.tempUnit.equals(airSnapshot.tempUnit)
                || this.statusKind != airSnapshot.statusKind
                || !UiHelpers.safeEquals(this.aqiSource, airSnapshot.aqiSource)
                || !UiHelpers.safeEquals(this.aqiAgeSeconds, airSnapshot.aqiAgeSeconds)
                || this.aqiStale != airSnapshot.aqiStale
                || !UiHelpers.safeEquals(this.aqiObservedAt, airSnapshot.aqiObservedAt)
                || !UiHelpers.safeEquals(this.pollenObservedAt, airSnapshot.pollenObservedAt)
                || this.pollenStale != airSnapshot.pollenStale
                || !UiHelpers.safeEquals(this.ttlSeconds, airSnapshot.ttlSeconds)
                || !UiHelpers.safeEquals(this.condition, airSnapshot.condition)
                || !UiHelpers.safeEquals(this.weatherCode, airSnapshot.weatherCode)
                || !UiHelpers.safeEquals(this.pollenTypes, airSnapshot.pollenTypes)
                || !UiHelpers.safeEquals(this.pollenSource, airSnapshot.pollenSource)
                || !UiHelpers.safeEquals(this.pollenApproximate, airSnapshot.pollenApproximate)
                || !UiHelpers.safeEquals(this.pm25Source, airSnapshot.pm25Source)
                || !UiHelpers.safeEquals(this.pm25ObservedAt, airSnapshot.pm25ObservedAt)
                || !UiHelpers.safeEquals(this.pm25AgeSeconds, airSnapshot.pm25AgeSeconds)
                || !UiHelpers.safeEquals(this.pm25Stale, airSnapshot.pm25Stale)
                || !UiHelpers.safeEquals(this.pm25Unit, airSnapshot.pm25Unit)
                || !UiHelpers.safeEquals(this.pm25Approximate, airSnapshot.pm25Approximate)
                || !UiHelpers.safeEquals(this.pm25ApproxKm, airSnapshot.pm25ApproxKm)
                || !UiHelpers.safeEquals(this.windowDecision, airSnapshot.windowDecision)) {
            return false;
        }
        return true;
    }

    /**
     * Covers the same fields as equals, in the same order, so equal snapshots get equal hashes.
     * Each step adds one field's hash to the running value and multiplies by 31, using 0 for a
     * null boxed field.
     */
    public final int hashCode() {
        int hashCode = this.loadState.hashCode() * 31;
        Integer num = this.aqi;
        // Worked start: a loadState hash of 2, a scenario hash of 3 and an aqi of 40 give ((3 +
        // 2*31) * 31 + 40) * 31 = 63705.
        int hashCode2 = ((this.scenario.hashCode() + hashCode) * 31 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.aqiLabelRes;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Double d = this.pm25;
        int hashCode4 = (hashCode3 + (d == null ? 0 : d.hashCode())) * 31;
        String str = this.pollenText;
        int hashCode5 = (hashCode4 + (str == null ? 0 : str.hashCode())) * 31;
        Double d2 = this.temperatureC;
        int hashCode6 = (hashCode5 + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.feelsLikeC;
        int hashCode7 = (hashCode6 + (d3 == null ? 0 : d3.hashCode())) * 31;
        Double d4 = this.humidity;
        int hashCode8 = (hashCode7 + (d4 == null ? 0 : d4.hashCode())) * 31;
        Double d5 = this.windSpeed;
        int hashCode9 = (hashCode8 + (d5 == null ? 0 : d5.hashCode())) * 31;
        String str2 = this.windDirection;
        int hashCode10 = (hashCode9 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d6 = this.dewPointC;
        int hashCode11 = (hashCode10 + (d6 == null ? 0 : d6.hashCode())) * 31;
        Integer num3 = this.ventFit;
        int hashCode12 = (hashCode11 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Double d7 = this.geoLat;
        int hashCode13 = (hashCode12 + (d7 == null ? 0 : d7.hashCode())) * 31;
        Double d8 = this.geoLon;
        // forecast is mixed in by HashBuilder.mixList, with the running value and multiplier 31,
        // instead of by the inline pattern.
        int hashCode14 = HashBuilder.mixList((hashCode13 + (d8 == null ? 0 : d8.hashCode())) * 31, 31, this.forecast);
        Instant instant = this.receivedAt;
        // receivedAt is added inline, then degraded and tempUnit go through HashBuilder.mixList
        // and mixString, and the null-checked statusKind follows.
        int mixed = HashBuilder.mixString(HashBuilder.mixList((hashCode14 + (instant == null ? 0 : instant.hashCode())) * 31, 31, this.degraded), 31, this.tempUnit);
        AirStatus statusKind = this.statusKind;
        int hashCode15 = (mixed + (statusKind == null ? 0 : statusKind.hashCode())) * 31;
        String str3 = this.aqiSource;
        int hashCode16 = (hashCode15 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num4 = this.aqiAgeSeconds;
        // aqiStale, a primitive, is folded in by HashBuilder.mixBoolean; pollenStale gets the same
        // treatment further down.
        int mixed2 = HashBuilder.mixBoolean((hashCode16 + (num4 == null ? 0 : num4.hashCode())) * 31, 31, this.aqiStale);
        Instant instant2 = this.aqiObservedAt;
        int hashCode17 = (mixed2 + (instant2 == null ? 0 : instant2.hashCode())) * 31;
        Instant instant3 = this.pollenObservedAt;
        int mixed3 = HashBuilder.mixBoolean((hashCode17 + (instant3 == null ? 0 : instant3.hashCode())) * 31, 31, this.pollenStale);
        Integer num5 = this.ttlSeconds;
        int hashCode18 = (mixed3 + (num5 == null ? 0 : num5.hashCode())) * 31;
        String str4 = this.condition;
        int hashCode19 = (hashCode18 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num6 = this.weatherCode;
        int hashCode20 = (hashCode19 + (num6 == null ? 0 : num6.hashCode())) * 31;
        PollenTypes pollenTypes = this.pollenTypes;
        int hashCode21 = (hashCode20 + (pollenTypes == null ? 0 : pollenTypes.hashCode())) * 31;
        String str5 = this.pollenSource;
        int hashCode22 = (hashCode21 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Boolean bool = this.pollenApproximate;
        int hashCode23 = (hashCode22 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str6 = this.pm25Source;
        int hashCode24 = (hashCode23 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Instant instant4 = this.pm25ObservedAt;
        int hashCode25 = (hashCode24 + (instant4 == null ? 0 : instant4.hashCode())) * 31;
        Integer num7 = this.pm25AgeSeconds;
        int hashCode26 = (hashCode25 + (num7 == null ? 0 : num7.hashCode())) * 31;
        Boolean bool2 = this.pm25Stale;
        int hashCode27 = (hashCode26 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str7 = this.pm25Unit;
        int hashCode28 = (hashCode27 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Boolean bool3 = this.pm25Approximate;
        int hashCode29 = (hashCode28 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Double d9 = this.pm25ApproxKm;
        int hashCode30 = (hashCode29 + (d9 == null ? 0 : d9.hashCode())) * 31;
        MobileHomeEnvironment mobileHomeEnvironment = this.windowDecision;
        // The last field is added without a final multiply by 31.
        return hashCode30 + (mobileHomeEnvironment != null ? mobileHomeEnvironment.hashCode() : 0);
    }

    public final String toString() {
        // Prints every constructor value by name in constructor order; a null value appears as the
        // text null.
        return "AirSnapshot(loadState=" + this.loadState + ", scenario=" + this.scenario + ", aqi=" + this.aqi + ", aqiLabelRes=" + this.aqiLabelRes + ", pm25=" + this.pm25 + ", pollenText=" + this.pollenText + ", temperatureC=" + this.temperatureC + ", feelsLikeC=" + this.feelsLikeC + ", humidity=" + this.humidity + ", windSpeed=" + this.windSpeed + ", windDirection=" + this.windDirection + ", dewPointC=" + this.dewPointC + ", ventFit=" + this.ventFit + ", geoLat=" + this.geoLat + ", geoLon=" + this.geoLon + ", forecast=" + this.forecast + ", receivedAt=" + this.receivedAt + ", degraded=" + this.degraded + ", tempUnit=" + this.tempUnit + ", statusKind=" + this.statusKind + ", aqiSource=" + this.aqiSource + ", aqiAgeSeconds=" + this.aqiAgeSeconds + ", aqiStale=" + this.aqiStale + ", aqiObservedAt=" + this.aqiObservedAt + ", pollenObservedAt=" + this.pollenObservedAt + ", pollenStale=" + this.pollenStale + ", ttlSeconds=" + this.ttlSeconds + ", condition=" + this.condition + ", weatherCode=" + this.weatherCode + ", pollenTypes=" + this.pollenTypes + ", pollenSource=" + this.pollenSource + ", pollenApproximate=" + this.pollenApproximate + ", pm25Source=" + this.pm25Source + ", pm25ObservedAt=" + this.pm25ObservedAt + ", pm25AgeSeconds=" + this.pm25AgeSeconds + ", pm25Stale=" + this.pm25Stale + ", pm25Unit=" + this.pm25Unit + ", pm25Approximate=" + this.pm25Approximate + ", pm25ApproxKm=" + this.pm25ApproxKm + ", windowDecision=" + this.windowDecision + ")";
    }
}
