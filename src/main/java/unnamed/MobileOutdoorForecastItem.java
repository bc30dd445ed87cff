/*
 * Holds one forecast hour: eight values set once in the constructor from a presence bitmask, plus
 * five mutable extras. getSourceType classifies the air-quality source text, and equals and
 * hashCode use only the eight constructor values.
 */
package unnamed;

import com.caldevik.app.data.api.MobileOutdoorForecastItem$Companion;

import java.time.Instant;

public final class MobileOutdoorForecastItem {


    public static final MobileOutdoorForecastItem$Companion Companion = new MobileOutdoorForecastItem$Companion();

    public final Double temperature;
    public final Integer aqi;
    public final Integer ventFit;
    public final Integer weatherCode;
    public final String aqiSource;
    public final Instant aqiObservedAt;
    public final Instant timestamp;
    public final Instant weatherObservedAt;
    /** The hour's humidity, rain chance, wind and UV index, which the backend's forecast items do not carry yet. */
    public Double humidity;
    public Integer precipitationChance;
    public Double windSpeed;
    public Double windGust;
    public Double uvIndex;

    /**
     * Bit 1 keeps timestamp, then 2 temperature, 4 aqi, 8 ventFit, 16 weatherCode, 32 aqiSource,
     * 64 aqiObservedAt and 128 weatherObservedAt; a cleared bit stores null even when an argument
     * is given. For example, flags 3 keeps only timestamp and temperature.
     */
    public MobileOutdoorForecastItem(int flags, Instant timestamp, Double temperature, Integer aqi, Integer vent, Integer weather, String aqiSource, Instant aqiObserved, Instant weatherObserved) {
        if ((flags & 1) == 0) this.timestamp = null;
        else this.timestamp = timestamp;
        if ((flags & 2) == 0) this.temperature = null;
        else this.temperature = temperature;
        if ((flags & 4) == 0) this.aqi = null;
        else this.aqi = aqi;
        if ((flags & 8) == 0) this.ventFit = null;
        else this.ventFit = vent;
        if ((flags & 16) == 0) this.weatherCode = null;
        else this.weatherCode = weather;
        if ((flags & 32) == 0) this.aqiSource = null;
        else this.aqiSource = aqiSource;
        if ((flags & 64) == 0) this.aqiObservedAt = null;
        else this.aqiObservedAt = aqiObserved;
        if ((flags & 128) == 0) this.weatherObservedAt = null;
        else this.weatherObservedAt = weatherObserved;
    }

    public SourceType getSourceType() {
        String src = this.aqiSource;
        // Exact text matches decide: forecast gives Forecast and current gives CurrentReference.
        if (UiHelpers.safeEquals(src, "forecast")) return SourceType.Forecast;
        if (UiHelpers.safeEquals(src, "current")) return SourceType.CurrentReference;
        // None requires both aqiSource and aqi to be null; aqi 42 with no source, or a source text
        // other than those two, gives Unknown.
        if (src == null && this.aqi == null) return SourceType.None;
        return SourceType.Unknown;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MobileOutdoorForecastItem)) return false;
        MobileOutdoorForecastItem other = (MobileOutdoorForecastItem) o;
        // humidity, precipitationChance, windSpeed, windGust and uvIndex take no part here, so
        // items differing only in those compare equal.
        if (!UiHelpers.safeEquals(this.timestamp, other.timestamp)) return false;
        if (!UiHelpers.safeEquals(this.temperature, other.temperature)) return false;
        if (!UiHelpers.safeEquals(this.aqi, other.aqi)) return false;
        if (!UiHelpers.safeEquals(this.ventFit, other.ventFit)) return false;
        if (!UiHelpers.safeEquals(this.weatherCode, other.weatherCode)) return false;
        if (!UiHelpers.safeEquals(this.aqiSource, other.aqiSource)) return false;
        if (!UiHelpers.safeEquals(this.aqiObservedAt, other.aqiObservedAt)) return false;
        if (!UiHelpers.safeEquals(this.weatherObservedAt, other.weatherObservedAt)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same eight fields in constructor order, with null counting
        // as 0, keeps it consistent with equals.
        int r = (timestamp == null) ? 0 : timestamp.hashCode();
        r = r * 31 + (temperature == null ? 0 : temperature.hashCode());
        r = r * 31 + (aqi == null ? 0 : aqi.hashCode());
        r = r * 31 + (ventFit == null ? 0 : ventFit.hashCode());
        r = r * 31 + (weatherCode == null ? 0 : weatherCode.hashCode());
        r = r * 31 + (aqiSource == null ? 0 : aqiSource.hashCode());
        r = r * 31 + (aqiObservedAt == null ? 0 : aqiObservedAt.hashCode());
        r = r * 31 + (weatherObservedAt == null ? 0 : weatherObservedAt.hashCode());
        return r;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MobileOutdoorForecastItem(timestamp=").append(this.timestamp).append(", temperature=").append(this.temperature).append(", aqi=");
        HashBuilder.appendFields(sb, this.aqi, ", ventFit=", this.ventFit, ", weatherCode=");
        sb.append(this.weatherCode).append(", aqiSource=").append(this.aqiSource).append(", aqiObservedAt=");
        sb.append(this.aqiObservedAt).append(", weatherObservedAt=").append(this.weatherObservedAt).append(")");
        return sb.toString();
    }
}
