/*
 * Turns the boot response and the account into what the Air screen draws, and loads the map's
 * extra inputs. snapshot only maps data from the boot's outdoor block. mapState builds on the
 * snapshot's coordinates once AirMapEffect has filled the home and manifest holders. AirRetry
 * refreshes the boot so that a later snapshot can leave the unavailable state.
 */
package unnamed

import com.caldevik.app.data.weather.WeatherTilesManifest
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import com.caldevik.app.data.api.HomeLocation as HomePlace

// What the Air screen (MiscScreens.airScreen) shows: the outdoor air snapshot of the boot, the weather map's state, and
// the loads and retry behind them.

object AirScreenData {
    /**
     * Labels each forecast hour in the device's time zone, so an Instant at 13:00 UTC reads 15:00
     * on a device at UTC+2.
     */
    private val HOUR = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault())

    /**
     * The outdoor air as the boot that came at receivedAt gives it: loading before the boot, unavailable without its
     * outdoor block, else its current conditions and its hourly forecast (an entry an hour, labelled by its time), at the
     * home's place. The snapshot names no scenario, time to live or missing parts: AirPresentation leads with the AQI's
     * band, a current snapshot lives FreshnessRules' default time.
     */
    @JvmStatic
    fun snapshot(boot: MobileBootResponse?, receivedAt: Instant?, tempUnit: String?, home: HomePlace?): AirSnapshot {
        val outdoor = boot?.payload?.outdoor
        val now = outdoor?.airQuality
        // A null boot gives Loading with status Loading, and a boot without outdoor.airQuality
        // gives Empty with Unavailable. Anything else gives Loaded with no status, and in the
        // Empty case an hourly list is still mapped.
        val state = if (boot == null) LoadState.Loading else if (now == null) LoadState.Empty else LoadState.Loaded
        val status = if (boot == null) AirStatus.Loading else if (now == null) AirStatus.Unavailable else null
        // Items without a timestamp are dropped, but the index is the item's position in the full
        // list, so hourly [t0, null, t2] gives indices 0 and 2. Each entry spans one hour from its
        // timestamp.
        val forecast = outdoor?.hourly.orEmpty().mapIndexedNotNull { index, item ->
            val time = item.timestamp ?: return@mapIndexedNotNull null
            ForecastEntry(time.toString(), HOUR.format(time), time, item.temperature, item.aqi, item.ventFit, "hourly", time,
                time.plus(Duration.ofHours(1)), index)
        }
        // The AQI's word is its US AQI band's (the bands that the conditions card colours it by).
        val aqiWord = now?.aqi?.let { AirQualityUtils.US_AQI_WORD_RES_IDS[AirQualityUtils.breakpointIndex(it.toDouble(), AirQualityUtils.PM10_AQI_BREAKPOINTS)] }
        // A null tempUnit becomes an empty string, and null stale flags become false through the
        // == true comparisons.
        return AirSnapshot(state, AirScenario.NoSignal, now?.aqi, aqiWord, now?.pm25, now?.pollen, now?.temperature, now?.feelsLike,
            now?.humidity, now?.windSpeed, now?.windDirection, now?.dewPoint, now?.ventFit, home?.lat, home?.lon, forecast, receivedAt,
            emptyList<Any>(), tempUnit ?: "", status, now?.aqiSource, now?.aqiAgeSeconds, now?.aqiStale == true, now?.aqiObservedAt,
            now?.pollenObservedAt, now?.pollenStale == true, null, now?.condition, now?.weatherCode,
            PollenTypes(now?.pollenTree, now?.pollenGrass, now?.pollenWeed), now?.pollenSource, now?.pollenApproximate, now?.pm25Source,
            now?.pm25ObservedAt, now?.pm25AgeSeconds, now?.pm25Stale, now?.pm25Unit, now?.pm25Approximate, now?.pm25ApproxKm, null)
    }

    /**
     * The weather map's state once the snapshot has the home's place and the manifest a layer that the app knows: the
     * blank basemap, that layer's tiles at the API's base URL up to the manifest's maxzoom, the home's pin. Else null.
     */
    @JvmStatic
    fun mapState(snapshot: AirSnapshot, home: HomePlace?, manifest: WeatherTilesManifest?, apiBaseUrl: String?): WeatherMapRenderState? {
        // A missing coordinate returns null before the manifest is looked at.
        val lat = snapshot.geoLat ?: return null
        val lon = snapshot.geoLon ?: return null
        // Takes the first layer whose id AppUtil.findByKey resolves and skips the ones it doesn't;
        // a null or empty manifest gives null.
        val layer = manifest?.layers?.firstNotNullOfOrNull { AppUtil.findByKey(it.id) } ?: return null
        // A manifest without maxzoom passes 0, and the home's label may be null.
        return WeatherMapRenderState(BlankStyle.INSTANCE, layer, GeoPoint(lat, lon, home?.label), apiBaseUrl, manifest.maxzoom ?: 0, 0)
    }

    /** The account's temperature unit (its temp_unit setting), or null while none is loaded. */
    @JvmStatic
    fun tempUnit(homeService: AccountRepository): String? =
        homeService.accountState?.settings?.values?.get("temp_unit")?.jsonPrimitive?.contentOrNull
}

/** Loads the weather map's inputs once the Air screen shows: the home's place and the tiles manifest (TileRepository). */
class AirMapEffect(private val homeService: AccountRepository, private val home: StateHolder, private val manifest: StateHolder) : ScreenEffect() {
    /**
     * The home is loaded first, and a failure there is caught and leaves null. loadManifest is not
     * wrapped, so whatever it throws leaves run after the home is already set.
     */
    override suspend fun run(scope: CoroutineScope) {
        (home as FloatState<Any?>).value = runCatching {
            homeService.client.requestOn(Event.HOME_LOCATION_LOAD, null, typed<HomePlace>(HomeLocationSerializer.INSTANCE), null)
        }.getOrNull()
        (manifest as FloatState<Any?>).value = homeService.tileRepository.loadManifest()
    }
}

/** The unavailable air card's retry: fetches the boot again (its outdoor block with it). */
class AirRetry(private val homeService: AccountRepository) : Callable2 {
    override fun call(): Any {
        // Returns at once while the refresh runs on the account's scope; runCatching drops any
        // failure of refreshBoot.
        homeService.scope.launch { runCatching { homeService.refreshBoot() } }
        return Unit
    }
}
