/*
 * Thirteen constants, five day-and-night pairs then three without a time of day; inserting one
 * shifts the ordinals of every constant after it.
 */
package unnamed;

/**
 * A weather condition as a forecast's weather code maps to it (AppUtil.mapWeatherCode): clear, partly
 * cloudy, overcast, fog and haze by day or night, rain, snow and thunderstorms.
 */
public enum WeatherCondition {
    ClearDay,
    ClearNight,
    PartlyCloudyDay,
    PartlyCloudyNight,
    OvercastDay,
    OvercastNight,
    FogDay,
    FogNight,
    HazeDay,
    HazeNight,
    Rain,
    Snow,
    Thunderstorms
}
