/*
 * Immutable hour of the outdoor forecast: the constructor copies all nine values into public final
 * fields. Every measured value is boxed, so any of them may be null when the forecast lacks it.
 * There is no equals, so two items with equal values still count as different.
 */
package unnamed;

import java.time.Instant;

/** An hour of the outdoor forecast, with a positional id. */
public final class ForecastItem {
    public final String id;
    public final Instant time;
    public final Double temperature;
    public final Double humidity;
    public final Integer precipitationChance;
    public final Integer weatherCode;
    public final Double windSpeed;
    public final Double windGust;
    public final Double uvIndex;

    public ForecastItem(String id, Instant time, Double temperature, Double humidity, Integer precipitationChance, Integer weatherCode,
            Double windSpeed, Double windGust, Double uvIndex) {
        this.id = id;
        this.time = time;
        this.temperature = temperature;
        this.humidity = humidity;
        this.precipitationChance = precipitationChance;
        this.weatherCode = weatherCode;
        this.windSpeed = windSpeed;
        this.windGust = windGust;
        this.uvIndex = uvIndex;
    }
}
