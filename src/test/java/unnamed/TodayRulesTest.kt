/*
 * Decodes a boot payload in which only device 12 has a reading and pairs it with an account whose
 * temp_unit is set. Checks which scope and hero TodayViewBuilder.buildTodayState produce for
 * different device lists and air scores.
 */
package unnamed

import java.time.Instant
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules Today's model rests on (TodayViewBuilder.buildTodayState): which room's reading leads the hero, and in which unit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TodayRulesTest {
    private val now = Instant.parse("2026-12-13T08:05:00Z")

    /** A home of two sensors, the living room (12) with a reading and the default bedroom (13) without. */
    private fun today(devices: String, airScore: String, unit: String = "c"): TodayState {
        // The device list and the air score are spliced in raw, so the tests pass JSON text such
        // as "[]" and "null".
        val boot = TimestampParser.lazyFormatter.decodeFromString(MobileBootResponse.Companion.serializer(),
            """{"payload":{"default_device_id":13,"devices":$devices,"home_air_score":$airScore,"boot_cache":{"stale_after_seconds":600},
            "device_states":[{"device_id":12,"has_data":true,"latest":{"ts_received":"2026-12-13T08:00:00Z","co2_ppm":640,"temperature_c":21.5,"humidity_pct":44}}]}}""")
            as MobileBootResponse
        val account = AccountState(AccountSettings(JsonObject(mapOf("temp_unit" to JsonPrimitive(unit)))))
        // The same Instant is passed both inside the reading and as the current time.
        return TodayViewBuilder.buildTodayState(SensorReading(boot, account, now), null, emptyMap<Any, Any>(), now, false)
    }

    private val two = """[{"device_id":12,"display_name":"Living room"},{"device_id":13,"display_name":"Bedroom"}]"""

    @Test
    fun theAirScoresRoomLeadsElseTheDefaultRoom() {
        assertSame(NoDeviceScope.INSTANCE, today("[]", "null").scope)
        // The default room has no reading yet.
        assertSame(NoReadingsScope.INSTANCE, today(two, "null").scope)
        // The room that drives the air score leads the hero with its reading, in the account's unit.
        val live = today(two, """{"score":82,"driver_device_id":12}""")
        // Device 12 drives the score, so it leads even though the default device is 13.
        assertSame(LiveScope.INSTANCE, live.scope)
        assertEquals(21.5, live.hero.temperatureCelsius!!, 0.0)
        // In Fahrenheit, 21.5 °C is 21.5 × 9 / 5 + 32 = 70.7, shown as "71°".
        assertEquals("71°", today(two, """{"score":82,"driver_device_id":12}""", unit = "f").hero.temperature)
    }
}
