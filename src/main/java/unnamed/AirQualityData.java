/*
 * Holds one snapshot of current outdoor conditions as nullable boxed values, all set once by the
 * constructor; AirScreenData.snapshot reads them to build the Air screen's AirSnapshot. The AQI,
 * PM2.5 and pollen readings each carry their own source, observation time, age in seconds and
 * stale flag, so each value's origin and age can be shown separately. A few public mutable fields
 * for a notice and an extra reading sit beside them, and noticeDetail pairs the notice with the
 * AQI's source and time.
 */
package unnamed;

import java.time.Instant;

/** The outdoor conditions now (com.caldevik.app.data.api.MobileOutdoorCurrent), as MobileOutdoorCurrentSerializer reads them. */
public final class AirQualityData {
    /**
     * Every field is boxed and may be null; AirScreenData.snapshot passes them on through ?. and
     * keeps null as absent.
     */
    public final Double temperature;
    public final Double feelsLike;
    public final Double humidity;
    public final Double dewPoint;
    public final Double windSpeed;
    public final String windDirection;
    /**
     * AirScreenData.snapshot maps this integer to a band word through
     * AirQualityUtils.breakpointIndex.
     */
    public final Integer aqi;
    public final Double pm25;
    public final String pollen;
    public final Integer ventFit;
    public final String aqiSource;
    public final Integer aqiAgeSeconds;
    /**
     * AirScreenData.snapshot compares this with true, so null counts as not stale; pollenStale is
     * read the same way.
     */
    public final Boolean aqiStale;
    public final Instant aqiObservedAt;
    public final String pm25Source;
    public final Instant pm25ObservedAt;
    public final Integer pm25AgeSeconds;
    public final Boolean pm25Stale;
    public final String pm25Unit;
    public final Boolean pm25Approximate;
    public final Double pm25ApproxKm;
    public final String pollenSource;
    public final Instant pollenObservedAt;
    public final Integer pollenAgeSeconds;
    public final Boolean pollenStale;
    public final Boolean pollenApproximate;
    public final Double pollenApproxKm;
    /**
     * AirScreenData.snapshot groups the tree, grass and weed counts into one PollenTypes, and each
     * of the three can be null on its own.
     */
    public final Integer pollenTree;
    public final Integer pollenGrass;
    public final Integer pollenWeed;
    public final Boolean pollenTreeInSeason;
    public final Boolean pollenGrassInSeason;
    public final Boolean pollenWeedInSeason;
    /**
     * weatherCode and condition pass through AirScreenData.snapshot unchanged.
     */
    public final Integer weatherCode;
    public final String condition;

    /** seen0 and seen1 mark the elements read; every element is optional and an absent one is null. */
    public AirQualityData(int seen0, int seen1, Double temperature, Double feelsLike, Double humidity, Double dewPoint, Double windSpeed, String windDirection, Integer aqi, Double pm25, String pollen, Integer ventFit, String aqiSource, Integer aqiAgeSeconds, Boolean aqiStale, Instant aqiObservedAt, String pm25Source, Instant pm25ObservedAt, Integer pm25AgeSeconds, Boolean pm25Stale, String pm25Unit, Boolean pm25Approximate, Double pm25ApproxKm, String pollenSource, Instant pollenObservedAt, Integer pollenAgeSeconds, Boolean pollenStale, Boolean pollenApproximate, Double pollenApproxKm, Integer pollenTree, Integer pollenGrass, Integer pollenWeed, Boolean pollenTreeInSeason, Boolean pollenGrassInSeason, Boolean pollenWeedInSeason, Integer weatherCode, String condition) {
        this.temperature = temperature;
        this.feelsLike = feelsLike;
        this.humidity = humidity;
        this.dewPoint = dewPoint;
        this.windSpeed = windSpeed;
        this.windDirection = windDirection;
        this.aqi = aqi;
        this.pm25 = pm25;
        this.pollen = pollen;
        this.ventFit = ventFit;
        this.aqiSource = aqiSource;
        this.aqiAgeSeconds = aqiAgeSeconds;
        this.aqiStale = aqiStale;
        this.aqiObservedAt = aqiObservedAt;
        this.pm25Source = pm25Source;
        this.pm25ObservedAt = pm25ObservedAt;
        this.pm25AgeSeconds = pm25AgeSeconds;
        this.pm25Stale = pm25Stale;
        this.pm25Unit = pm25Unit;
        this.pm25Approximate = pm25Approximate;
        this.pm25ApproxKm = pm25ApproxKm;
        this.pollenSource = pollenSource;
        this.pollenObservedAt = pollenObservedAt;
        this.pollenAgeSeconds = pollenAgeSeconds;
        this.pollenStale = pollenStale;
        this.pollenApproximate = pollenApproximate;
        this.pollenApproxKm = pollenApproxKm;
        this.pollenTree = pollenTree;
        this.pollenGrass = pollenGrass;
        this.pollenWeed = pollenWeed;
        this.pollenTreeInSeason = pollenTreeInSeason;
        this.pollenGrassInSeason = pollenGrassInSeason;
        this.pollenWeedInSeason = pollenWeedInSeason;
        this.weatherCode = weatherCode;
        this.condition = condition;
    }

    /**
     * A notice about the outdoor air, whether it is hidden, and a main extra value with its
     * temperature and label, for the Today screen; the backend's outdoor block (as
     * MobileOutdoorCurrentSerializer reads it) carries none of them, so they stay unset.
     */
    public String notice;
    public Boolean suppressNotice;
    public Double extraTemperature;
    public Double extraValue;
    public String extraLabel;

    /** The notice's source and time (the AQI's), with a notice. */
    public NoticeDetail noticeDetail() {
        // With notice null the result is null whatever aqiSource holds; otherwise either part of
        // the NoticeDetail can still be null, since both AQI fields are optional.
        return notice == null ? null : new NoticeDetail(aqiSource, aqiObservedAt);
    }
}
