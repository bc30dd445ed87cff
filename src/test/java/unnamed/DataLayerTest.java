/*
 * Checks the app's network models against the ApiServer and against hand-written JSON, all through
 * the Json formatter kept in TimestampParser.lazyFormatter. The first test signs in and fetches
 * the boot and the situations through AccountRepository. It checks the decoded fields and that
 * encoding, decoding and encoding again gives the same text. The other tests decode literal bodies
 * to pin the rules: which fields are required, and how absent lists, nulls and unknown keys are
 * handled. They also cover how pollutant entries and other key names are read, and which timestamp
 * formats parse. The repository's suspend functions are called from Java through
 * BuildersKt.runBlocking, with the continuation passed as the last argument.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.caldevik.stub.AndroidKeyStoreStandIn;
import com.caldevik.stub.ApiServer;
import java.time.Instant;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataLayerTest {
    /**
     * Using the app's own formatter means its settings, such as skipping unknown keys, are what
     * gets tested.
     */
    private static final Json JSON = TimestampParser.lazyFormatter;

    /** The signed-in repository fetches the boot and the situations from the API server stand-in and decodes it with the app's formatter. */
    @Test
    public void bootAndSituationsFromTheBackendDecodeAndEncodeBack() throws Exception {
        // The finally block stops the server and clears the base URL, even when an assertion
        // fails.
        ApiServer server = new ApiServer(0).start();
        try {
            AndroidKeyStoreStandIn.install();
            System.setProperty("caldevik.api.base_url", server.baseUrl());
            android.app.Application app = RuntimeEnvironment.getApplication();
            AccountRepository repo = new AccountRepository(new ApiEndpoint(), null, new RequestExecutor(), new EncryptedPrefsStore(app, 0), null,
                    new PendingPlacementStore(app), new EncryptedPrefsStore(app, 1), null, new RepositoryBinder(pools -> pools), null);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.signIn("demo@caldevik.test", "demo-password", c));
            // Signing in alone fetches no boot; only refreshBoot fills mobileBoot.
            assertNull(repo.mobileBoot());
            MobileBootResponse boot = (MobileBootResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.refreshBoot(c));
            // mobileBoot now holds the very object that refreshBoot returned.
            assertTrue(boot == repo.mobileBoot());
            MobileBootPayload payload = boot.payload;
            assertEquals(Integer.valueOf(12), payload.defaultDeviceId);
            RoomSample device = (RoomSample) payload.devices.get(0);
            assertEquals(12, device.id);
            assertEquals("Living room sensor", device.name);
            // The stand-in's reading is a minute old, its primary situation observed five minutes ago.
            assertEquals(60, java.time.Duration.between(payload.state.lastReading.tsReceived, Instant.now()).getSeconds(), 5);
            assertEquals(640.0, ((MobileDeviceState) payload.deviceStates.get(0)).latest.co2Ppm, 0.0);
            assertEquals(82.0, payload.homeAirScore.score, 0.0);
            assertEquals(Integer.valueOf(22), payload.outdoor.airQuality.aqi);
            assertEquals(2.5, ((MobileOutdoorDailyItem) payload.outdoor.daily.get(0)).loC, 0.0);
            assertEquals(Integer.valueOf(600), payload.bootCache.staleAfterSeconds);
            assertEquals("co2-rising", boot.situations.primary.itemId);
            assertEquals(1, boot.situations.counts.active);
            String encoded = JSON.encodeToString(MobileBootResponse.Companion.serializer(), boot);
            // Encoding the decoded text again must give the same string, so no field is lost or
            // changed in a round trip.
            assertEquals(encoded, JSON.encodeToString(MobileBootResponse.Companion.serializer(), JSON.decodeFromString(MobileBootResponse.Companion.serializer(), encoded)));
            // Keys are written in snake_case, starting with payload, then default_device_id, then
            // the first device's device_id.
            assertTrue(encoded, encoded.startsWith("{\"payload\":{\"default_device_id\":12,\"devices\":[{\"device_id\":12,"));
            // Absent lists are empty, the other absent fields null; neither is written back.
            MobileBootPayload bare = ((MobileBootResponse) JSON.decodeFromString(MobileBootResponse.Companion.serializer(), "{\"payload\":{}}")).payload;
            assertEquals(0, bare.devices.size());
            assertNull(bare.state);
            // The two null constructor arguments are left out of the output, as is everything
            // absent from bare.
            assertEquals("{\"payload\":{}}", JSON.encodeToString(MobileBootResponse.Companion.serializer(), new MobileBootResponse(bare, null, null)));

            SituationsResponse situations = (SituationsResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.refreshSituations(c));
            // refreshSituations keeps the object it returns, just as refreshBoot does.
            assertTrue(situations == repo.situations());
            assertEquals("watch", situations.home.homeState);
            assertEquals("co2-rising", ((SituationItem) situations.situations.get(0)).itemId);
            assertEquals("Open a window for 10 minutes", ((RecordAction) situations.primary.actions.get(0)).label);
            // 300 seconds is five minutes, checked within the same 5-second delta.
            assertEquals(300, java.time.Duration.between(situations.primary.observedAt, Instant.now()).getSeconds(), 5);
            assertEquals("Air out before breakfast", ((MorningEntry) situations.morningPlan.items.get(0)).title);
            assertEquals(0, situations.intelligence.episodes.size());
            assertEquals("All clear at home", situations.copy.allClear);
            encoded = JSON.encodeToString(SituationsResponse.Companion.serializer(), situations);
            assertEquals(encoded, JSON.encodeToString(SituationsResponse.Companion.serializer(), JSON.decodeFromString(SituationsResponse.Companion.serializer(), encoded)));
            // schema_version is the one required field; an absent home and morning plan are empty ones.
            SituationsResponse least = (SituationsResponse) JSON.decodeFromString(SituationsResponse.Companion.serializer(), "{\"schema_version\":\"1\"}");
            assertEquals("{\"schema_version\":\"1\"}", JSON.encodeToString(SituationsResponse.Companion.serializer(), least));
            // Without schema_version the decode fails, even though situations is present.
            assertThrows(SerializationException.class, () -> JSON.decodeFromString(SituationsResponse.Companion.serializer(), "{\"situations\":[]}"));
        } finally {
            server.stop();
            System.clearProperty("caldevik.api.base_url");
        }
    }

    /** An episode's pollutants come as codes or objects; entries that are neither are dropped, and older key names are read too. */
    @Test
    public void episodeDetailReadsPollutantsAndOlderKeys() {
        // The pollutants array mixes a code string, a blank string, an object with a code, an
        // object without one and a number. affected_rooms, started_at and events land in rooms,
        // onsetAt and timeline.
        String body = "{\"schema_version\":\"1\",\"episode\":{\"id\":7,\"title\":\"Stuffy air\",\"affected_rooms\":[\"Living room\"],"
                + "\"pollutants\":[\"co2\",\" \",{\"code\":\"pm2p5\"},{\"level\":2},3],\"progress\":{\"label\":\"Easing\"},"
                + "\"started_at\":\"2026-12-13T06:00:00Z\"},\"events\":[]}";
        EpisodeDetailResponse detail = (EpisodeDetailResponse) JSON.decodeFromString(EpisodeDetailResponseSerializer.INSTANCE, body);
        Episode episode = detail.episode;
        assertEquals(7, episode.id);
        assertEquals("[Living room]", episode.rooms.toString());
        // Only co2 and pm2p5 survive; the blank string, the object without a code and the number 3
        // are dropped.
        assertEquals("[NoteTag(code=co2, label=null, status=null, note=null), NoteTag(code=pm2p5, label=null, status=null, note=null)]", episode.pollutants.toString());
        // A progress object that holds only a label decodes with observed set to true.
        assertEquals(true, episode.progress.observed);
        assertEquals(Instant.parse("2026-12-13T06:00:00Z"), episode.onsetAt);
        assertEquals(0, detail.timeline.size());
        // A lone string where a list is expected gives an empty list, not a list with one item.
        Episode single = (Episode) JSON.decodeFromString(Episode.Companion.serializer(), "{\"id\":8,\"pollutants\":\"co2\"}");
        assertEquals(0, single.pollutants.size());
    }

    @Test
    public void decodingRules() {
        // A required field that is missing fails the whole payload (the episode route's detail).
        assertThrows(SerializationException.class,
                () -> JSON.decodeFromString(EpisodeDetailResponseSerializer.INSTANCE, "{\"schema_version\":\"1\"}"));
        // A key this version does not know is skipped; an absent home_state takes its default.
        AirScore score = (AirScore) JSON.decodeFromString(AirScore.Companion.serializer(), "{\"score\":50.0,\"trend\":\"up\"}");
        assertEquals(50.0, score.score, 0.0);
        // With no home_state key, the default UNKNOWN is used; trend is not a field, so it is
        // skipped.
        assertEquals("UNKNOWN", score.homeState);
        // null in a nullable field stays null and is not written back.
        score = (AirScore) JSON.decodeFromString(AirScore.Companion.serializer(), "{\"band\":null,\"word\":null,\"confidence\":0.5}");
        assertNull(score.band);
        assertNull(score.word);
        // Only confidence is written: the nulls are dropped, and fields left at their defaults,
        // such as homeState, are omitted too.
        assertEquals("{\"confidence\":0.5}", JSON.encodeToString(AirScore.Companion.serializer(), score));
    }

    /** A device with no reading yet: its state in the boot holds latest and source as null. */
    @Test
    public void aBootDeviceWithoutAReadingDecodes() {
        MobileBootPayload payload = ((MobileBootResponse) JSON.decodeFromString(MobileBootResponse.Companion.serializer(),
                "{\"payload\":{\"device_states\":[{\"device_id\":12,\"latest\":null,\"has_data\":false,\"source\":null}]}}")).payload;
        assertNull(((MobileDeviceState) payload.deviceStates.get(0)).latest);
    }

    @Test
    public void instantsInTheBackendsFormats() {
        Instant expected = Instant.parse("2026-03-01T08:15:30.250Z");
        // All three name the same instant. The space-separated time has no zone and is read as
        // UTC, with .25 as 250 ms, and 09:15 at +01:00 is 08:15 UTC.
        for (String ts : new String[]{"2026-03-01 08:15:30.25", "2026-03-01T08:15:30.250Z", "2026-03-01T09:15:30.250+01:00"}) {
            MobileTelemetrySample sample = (MobileTelemetrySample) JSON.decodeFromString(
                    MobileTelemetrySampleSerializer.INSTANCE, "{\"ts_received\":\"" + ts + "\",\"co2_ppm\":812}");
            assertEquals(ts, expected, sample.tsReceived);
            assertEquals(812.0, sample.co2Ppm, 0.0);
        }
        // Encoding writes the ISO form with Z and three fraction digits, here .250.
        assertEquals("\"2026-03-01T08:15:30.250Z\"", JSON.encodeToString(InstantSerializer.INSTANCE, expected));
        // Text that is not a timestamp fails as a SerializationException.
        assertThrows(SerializationException.class,
                () -> JSON.decodeFromString(InstantSerializer.INSTANCE, "\"yesterday\""));
    }
}
