/*
 * Turns one telemetry sample into a room card's status and text, and all of it is stateless.
 * statusFor first checks the sample's age against the stale window and then takes the worse of the
 * CO2 and PM2.5 bands; reasonFor, headlineFor and detailFor pick copy from that status, and
 * outdoorSummary adds a note on the outdoor air. IndoorRoomCard fills "--" text defaults and
 * builds the snapshot, while isAlertCurrent, conditionLevelOf and sampleForDevice serve the
 * refresher's alert and per-device steps.
 */
package unnamed

import java.time.Instant

// The room cards that IndoorWidgetRefresher builds from the boot: a card is an IndoorConditionSnapshot,
// its status a ConditionLevel, its reason a CopyKey; the rules that judge a reading.

/** A room's card under the names the publisher gives its fields. */
fun IndoorRoomCard(
    title: String,
    headline: String,
    detail: String,
    status: ConditionLevel,
    indexColorRgb: Int? = null,
    score: Int? = null,
    level: Int? = null,
    co2Ppm: Int? = null,
    pm25: Double? = null,
    readingText: String? = null,
    percentText: String? = null,
    outdoorValue: Int?,
    sampledAtMillis: Long?,
    staleAfterSeconds: Long?,
    validUntilMillis: Long? = null,
    deviceNumber: Int?,
    reason: CopyKey?,
    outdoorQuality: OutdoorNote? = null,
    titleSource: MeasurementType?,
) = IndoorConditionSnapshot(
    (1 shl 20) - 1, 4, title, headline, detail, status, score, level, indexColorRgb, co2Ppm, pm25,
    readingText ?: "--", percentText ?: "--", outdoorValue, sampledAtMillis, staleAfterSeconds, validUntilMillis,
    deviceNumber, reason, outdoorQuality, titleSource,
)

/** How long a reading stays current: the boot's window, else the widget's 15-minute refresh. */
fun staleWindowSeconds(staleSeconds: Long?): Long = staleSeconds ?: 900L

/**
 * The bands are half-open: below 1000 is Good, below 1400 Watch, below 2000 Poor and anything
 * higher Critical. For example, 1400 ppm is Poor, not Watch, and a missing reading counts as Good.
 */
private fun co2Level(ppm: Double?): ConditionLevel = when {
    ppm == null || ppm < 1000 -> ConditionLevel.Good
    ppm < 1400 -> ConditionLevel.Watch
    ppm < 2000 -> ConditionLevel.Poor
    else -> ConditionLevel.Critical
}

/**
 * This has the same shape with cut points 12, 35 and 55. For example, 35.0 is Poor, and a missing
 * value is Good, so one absent channel never raises the status.
 */
private fun pmLevel(pm: Double?): ConditionLevel = when {
    pm == null || pm < 12 -> ConditionLevel.Good
    pm < 35 -> ConditionLevel.Watch
    pm < 55 -> ConditionLevel.Poor
    else -> ConditionLevel.Critical
}

/** Stale past its window, else the worse of the CO2 and fine-particle levels. */
fun statusFor(sample: MobileTelemetrySample, staleAfterSeconds: Int?, now: Instant): ConditionLevel {
    // Without a receive time, the age check is skipped and the sample is judged only by its
    // readings.
    val takenAt = sample.tsReceived
    // With no window set, a sample taken at 10:00 stays current through 10:15 exactly and turns
    // Stale once now passes that time.
    if (takenAt != null && takenAt.plusSeconds(staleWindowSeconds(staleAfterSeconds?.toLong())).isBefore(now)) {
        return ConditionLevel.Stale
    }
    // maxOf compares enum declaration order, so CO2 at 1200 (Watch) with PM2.5 at 60 (Critical)
    // gives Critical.
    return maxOf(co2Level(sample.co2Ppm), pmLevel(sample.pm2p5))
}

/** The widget's copy for a status; CO2 names the cause when it is the worst reading. */
fun reasonFor(sample: MobileTelemetrySample, status: ConditionLevel): CopyKey? {
    // Ties go to CO2, so both channels at Poor gives PoorCo2.
    val co2 = co2Level(sample.co2Ppm) >= pmLevel(sample.pm2p5)
    return when (status) {
        ConditionLevel.Good -> CopyKey.Good
        ConditionLevel.Watch -> CopyKey.Watch
        ConditionLevel.Poor -> if (co2) CopyKey.PoorCo2 else CopyKey.Poor
        ConditionLevel.Critical -> if (co2) CopyKey.CriticalCo2 else CopyKey.CriticalPollutants
        ConditionLevel.Stale -> CopyKey.Stale
        ConditionLevel.Unavailable -> null
    }
}

/**
 * The sample is not read here; Poor and Critical share one headline and differ only in reason and
 * detail.
 */
fun headlineFor(title: String, sample: MobileTelemetrySample, status: ConditionLevel): String = when (status) {
    ConditionLevel.Good -> "Air in $title is good"
    ConditionLevel.Watch -> "Watch the air in $title"
    ConditionLevel.Poor, ConditionLevel.Critical -> "Air in $title is poor"
    ConditionLevel.Stale -> "Reading in $title is old"
    ConditionLevel.Unavailable -> "$title is unavailable"
}

/**
 * Watch, Poor and Critical all advise airing the room, followed by the outdoor summary when an
 * index is known.
 */
fun detailFor(title: String, sample: MobileTelemetrySample, status: ConditionLevel, outdoor: AirQualityData?): String = when (status) {
    ConditionLevel.Good, ConditionLevel.Unavailable -> "No action needed."
    ConditionLevel.Stale -> "Wake the sensor in $title to update it."
    else -> outdoorSummary(outdoor)?.let { "Air out $title. $it" } ?: "Air out $title."
}

/** Whether outdoor air suits airing, from its air quality index; null without one. */
fun outdoorSummary(outdoor: AirQualityData?): String? {
    val aqi = outdoor?.aqi ?: return null
    // The boundary is inclusive, so an index of 50 reads good and 51 reads poor.
    return if (aqi <= 50) "Outdoor air is good right now." else "Outdoor air is poor right now."
}

/** An alert counts for 15 minutes after it was issued. */
fun isAlertCurrent(code: String?, issuedAt: Instant?, now: Instant): Boolean =
    code != null && issuedAt != null && !issuedAt.isAfter(now) && issuedAt.plusSeconds(900L).isAfter(now)

/** The alert's severity as a level (good, watch, poor, critical); null for any other. */
fun conditionLevelOf(code: String?): ConditionLevel? =
    ConditionLevel.values().take(4).firstOrNull { it.name.equals(code?.trim(), ignoreCase = true) }

/** The latest reading of one of the home's devices, if it has one. */
fun sampleForDevice(indoor: MobileBootPayload, number: Int): MobileTelemetrySample? =
    (indoor.deviceStates as List<MobileDeviceState>).firstOrNull { it.deviceId == number && it.hasData }?.latest
