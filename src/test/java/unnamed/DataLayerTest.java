package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.caldevik.stub.AndroidKeyStoreStandIn;
import com.caldevik.stub.ApiServer;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataLayerTest {
    private static final Json JSON = TimestampParser.lazyFormatter;

    @Test
    public void airScoreFromTheBackendDecodesAndEncodesBack() {
        String body = "{\"score\":71.5,\"band\":2,\"word\":\"Fair\",\"driver\":\"co2\",\"home_state\":\"OCCUPIED\","
                + "\"confidence\":0.8,\"ranged\":true,\"device_count\":3,\"scored_device_count\":2,\"index\":3,\"index_color\":\"#F5A623\"}";
        AirScore score = (AirScore) JSON.decodeFromString(AirScore.Companion.serializer(), body);
        assertEquals(71.5, score.score, 0.0);
        assertEquals(Integer.valueOf(2), score.band);
        assertEquals("co2", score.driver);
        assertEquals("OCCUPIED", score.homeState);
        assertEquals(true, score.ranged);
        assertEquals(Integer.valueOf(2), score.scoredDeviceCount);
        assertNull(score.moldSignal);
        assertEquals(body, JSON.encodeToString(AirScore.Companion.serializer(), score));
    }

    /** The signed-in repository fetches the boot and the situations from the API server stand-in and decodes it with the app's formatter. */
    @Test
    public void bootAndSituationsFromTheBackendDecodeAndEncodeBack() throws Exception {
        ApiServer server = new ApiServer(0).start();
        try {
            AndroidKeyStoreStandIn.install();
            System.setProperty("caldevik.api.base_url", server.baseUrl());
            android.app.Application app = RuntimeEnvironment.getApplication();
            AccountRepository repo = new AccountRepository(new ApiEndpoint(), null, new RequestExecutor(), new EncryptedPrefsStore(app, 0), null,
                    new PendingPlacementStore(app), new EncryptedPrefsStore(app, 1), null, new RepositoryBinder(pools -> pools), null);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.signIn("demo@caldevik.test", "demo-password", c));
            assertNull(repo.mobileBoot());
            MobileBootResponse boot = (MobileBootResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.refreshBoot(c));
            assertTrue(boot == repo.mobileBoot());
            MobileBootPayload payload = boot.payload;
            assertEquals(Integer.valueOf(12), payload.defaultDeviceId);
            RoomSample device = (RoomSample) payload.devices.get(0);
            assertEquals(12, device.id);
            assertEquals("Living room sensor", device.name);
            assertEquals(Instant.parse("2026-12-13T08:00:00Z"), payload.state.lastReading.tsReceived);
            assertEquals(640.0, ((MobileDeviceState) payload.deviceStates.get(0)).latest.co2Ppm, 0.0);
            assertEquals(82.0, payload.homeAirScore.score, 0.0);
            assertEquals(Integer.valueOf(22), payload.outdoor.airQuality.aqi);
            assertEquals(2.5, ((MobileOutdoorDailyItem) payload.outdoor.daily.get(0)).loC, 0.0);
            assertEquals(Integer.valueOf(600), payload.bootCache.staleAfterSeconds);
            assertEquals("co2-rising", boot.situations.primary.itemId);
            assertEquals(1, boot.situations.counts.active);
            String encoded = JSON.encodeToString(MobileBootResponse.Companion.serializer(), boot);
            assertEquals(encoded, JSON.encodeToString(MobileBootResponse.Companion.serializer(), JSON.decodeFromString(MobileBootResponse.Companion.serializer(), encoded)));
            assertTrue(encoded, encoded.startsWith("{\"payload\":{\"default_device_id\":12,\"devices\":[{\"device_id\":12,"));
            // Absent lists are empty, the other absent fields null; neither is written back.
            MobileBootPayload bare = ((MobileBootResponse) JSON.decodeFromString(MobileBootResponse.Companion.serializer(), "{\"payload\":{}}")).payload;
            assertEquals(0, bare.devices.size());
            assertNull(bare.state);
            assertEquals("{\"payload\":{}}", JSON.encodeToString(MobileBootResponse.Companion.serializer(), new MobileBootResponse(bare, null, null)));

            SituationsResponse situations = (SituationsResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.refreshSituations(c));
            assertTrue(situations == repo.situations());
            assertEquals("occupied", situations.home.homeState);
            assertEquals("co2-rising", ((SituationItem) situations.situations.get(0)).itemId);
            assertEquals("Open a window for 10 minutes", ((RecordAction) situations.primary.actions.get(0)).label);
            assertEquals(Instant.parse("2026-12-13T07:55:00Z"), situations.primary.observedAt);
            assertEquals("Air out before breakfast", ((MorningEntry) situations.morningPlan.items.get(0)).title);
            assertEquals(0, situations.intelligence.episodes.size());
            assertEquals("All clear at home", situations.copy.allClear);
            encoded = JSON.encodeToString(SituationsResponse.Companion.serializer(), situations);
            assertEquals(encoded, JSON.encodeToString(SituationsResponse.Companion.serializer(), JSON.decodeFromString(SituationsResponse.Companion.serializer(), encoded)));
            // schema_version is the one required field; an absent home and morning plan are empty ones.
            SituationsResponse least = (SituationsResponse) JSON.decodeFromString(SituationsResponse.Companion.serializer(), "{\"schema_version\":\"1\"}");
            assertEquals("{\"schema_version\":\"1\"}", JSON.encodeToString(SituationsResponse.Companion.serializer(), least));
            assertThrows(SerializationException.class, () -> JSON.decodeFromString(SituationsResponse.Companion.serializer(), "{\"situations\":[]}"));
        } finally {
            server.stop();
            System.clearProperty("caldevik.api.base_url");
        }
    }

    /** An episode's pollutants come as codes or objects; entries that are neither are dropped, and older key names are read too. */
    @Test
    public void episodeDetailReadsPollutantsAndOlderKeys() {
        String body = "{\"schema_version\":\"1\",\"episode\":{\"id\":7,\"title\":\"Stuffy air\",\"affected_rooms\":[\"Living room\"],"
                + "\"pollutants\":[\"co2\",\" \",{\"code\":\"pm2p5\"},{\"level\":2},3],\"progress\":{\"label\":\"Easing\"},"
                + "\"started_at\":\"2026-12-13T06:00:00Z\"},\"events\":[]}";
        EpisodeDetailResponse detail = (EpisodeDetailResponse) JSON.decodeFromString(EpisodeDetailResponseSerializer.INSTANCE, body);
        Episode episode = detail.episode;
        assertEquals(7, episode.id);
        assertEquals("[Living room]", episode.rooms.toString());
        assertEquals("[NoteTag(code=co2, label=null, status=null, note=null), NoteTag(code=pm2p5, label=null, status=null, note=null)]", episode.pollutants.toString());
        assertEquals(true, episode.progress.observed);
        assertEquals(Instant.parse("2026-12-13T06:00:00Z"), episode.onsetAt);
        assertEquals(0, detail.timeline.size());
        Episode single = (Episode) JSON.decodeFromString(Episode.Companion.serializer(), "{\"id\":8,\"pollutants\":\"co2\"}");
        assertEquals(0, single.pollutants.size());
        assertThrows(SerializationException.class, () -> JSON.decodeFromString(EpisodeDetailResponseSerializer.INSTANCE, "{\"schema_version\":\"1\"}"));
    }

    @Test
    public void decodingRules() {
        // A required field that is missing fails the whole payload.
        assertThrows(SerializationException.class,
                () -> JSON.decodeFromString(CommercialRoomSerializer.INSTANCE, "{\"id\":4}"));
        // A key this version does not know is skipped; an absent home_state takes its default.
        AirScore score = (AirScore) JSON.decodeFromString(AirScore.Companion.serializer(), "{\"score\":50.0,\"trend\":\"up\"}");
        assertEquals(50.0, score.score, 0.0);
        assertEquals("UNKNOWN", score.homeState);
        // null in a nullable field stays null and is not written back.
        score = (AirScore) JSON.decodeFromString(AirScore.Companion.serializer(), "{\"band\":null,\"word\":null,\"confidence\":0.5}");
        assertNull(score.band);
        assertNull(score.word);
        assertEquals("{\"confidence\":0.5}", JSON.encodeToString(AirScore.Companion.serializer(), score));
    }

    @Test
    public void instantsInTheBackendsFormats() {
        Instant expected = Instant.parse("2026-03-01T08:15:30.250Z");
        for (String ts : new String[]{"2026-03-01 08:15:30.25", "2026-03-01T08:15:30.250Z", "2026-03-01T09:15:30.250+01:00"}) {
            MobileTelemetrySample sample = (MobileTelemetrySample) JSON.decodeFromString(
                    MobileTelemetrySampleSerializer.INSTANCE, "{\"ts_received\":\"" + ts + "\",\"co2_ppm\":812}");
            assertEquals(ts, expected, sample.tsReceived);
            assertEquals(812.0, sample.co2Ppm, 0.0);
        }
        assertEquals("\"2026-03-01T08:15:30.250Z\"", JSON.encodeToString(InstantSerializer.INSTANCE, expected));
        assertThrows(SerializationException.class,
                () -> JSON.decodeFromString(InstantSerializer.INSTANCE, "\"yesterday\""));
    }

    /** The API server stand-in's room-care, airing-sessions, outdoor and terms documents decode with the app's serializers. */
    @Test
    public void standInDocumentsDecode() throws Exception {
        JsonObject docs;
        try (InputStream in = ApiServer.class.getResourceAsStream("api-server.json")) {
            docs = (JsonObject) ((JsonObject) JSON.parseToJsonElement(new String(in.readAllBytes(), StandardCharsets.UTF_8))).get("documents");
        }
        RoomCareResponse care = (RoomCareResponse) JSON.decodeFromJsonElement(RoomCareResponseSerializer.INSTANCE, docs.get("/v1/mobile/room-care"));
        assertEquals("Bedroom", ((RoomCareRoom) care.rooms.get(1)).label);
        assertEquals(true, care.canWrite);
        AiringSessionsResponse airing = (AiringSessionsResponse) JSON.decodeFromJsonElement(AiringSessionsResponseSerializer.INSTANCE, docs.get("/v1/mobile/airing-sessions"));
        assertEquals("1", airing.schemaVersion);
        assertEquals(0, airing.sessions.size());
        AirQualityData outdoor = (AirQualityData) JSON.decodeFromJsonElement(MobileOutdoorCurrentSerializer.INSTANCE,
                ((JsonObject) docs.get("/v1/mobile/outdoor")).get("current"));
        assertEquals(Integer.valueOf(22), outdoor.aqi);
        assertEquals(71.0, outdoor.humidity, 0.0);
        assertNull(outdoor.condition);
        Terms terms = ((CommercialTermsGetResponse) JSON.decodeFromJsonElement(CommercialTermsGetResponseSerializer.INSTANCE,
                docs.get("/v1/facilities/organizations/1/terms"))).terms;
        assertEquals("5f2c9a", terms.contentHash);
        assertEquals(0, ((MobileIntegrationsResponse) JSON.decodeFromJsonElement(MobileIntegrationsResponse.Companion.serializer(),
                docs.get("/v1/mobile/integrations"))).integrations.size());
    }

    @Test
    public void windowCurrentReadsItsCautionsAndValidity() {
        WindowCurrent window = (WindowCurrent) JSON.decodeFromString(WindowCurrentSerializer.INSTANCE,
                "{\"status\":\"open\",\"restrictions\":[\"pollen\"],\"cautions\":{\"pollen\":\"high\"},\"valid_until\":\"2026-12-13T09:00:00Z\"}");
        assertEquals("[pollen]", window.restrictions.toString());
        assertEquals("\"high\"", ((Map) window.cautions).get("pollen").toString());
        assertEquals(Instant.parse("2026-12-13T09:00:00Z"), window.validUntil);
        assertNull(window.needs);
    }

    /** The home environment with its window forecast; list elements no file describes stay JSON objects; wire enum names; a singleton request. */
    @Test
    public void environmentReceiptsAndRequests() {
        String body = "{\"home_id\":5,\"window_forecast\":{\"starts_at\":\"2026-12-13 08:00:00\",\"periods\":[{\"start\":\"2026-12-13T08:00:00Z\","
                + "\"recommendation\":\"open\"}],\"factors\":[{\"code\":\"pollen\",\"weight\":2}],\"primary_restriction_ids\":[\"r1\"],"
                + "\"next_opportunity\":{\"status\":\"soon\",\"conditional\":true}},\"current\":{\"status\":\"open\"},"
                + "\"outdoor\":{\"status\":\"ok\",\"restrictions\":[\"pollen\"]},\"rooms\":[{\"room_id\":3}]}";
        KSerializer serializer = MobileHomeEnvironment.Companion.serializer();
        MobileHomeEnvironment environment = (MobileHomeEnvironment) JSON.decodeFromString(serializer, body);
        HomeTimeRange forecast = environment.windowForecast;
        assertEquals(Instant.parse("2026-12-13T08:00:00Z"), forecast.startsAt);
        assertEquals("open", ((HomeSlot) forecast.periods.get(0)).recommendation);
        assertEquals("{\"code\":\"pollen\",\"weight\":2}", forecast.factors.get(0).toString());
        assertEquals(true, forecast.nextOpportunity.conditional);
        assertEquals("open", environment.current.status);
        assertEquals("[pollen]", environment.outdoor.restrictions.toString());
        assertNull(environment.schemaVersion);
        String encoded = JSON.encodeToString(serializer, environment);
        assertEquals(encoded, JSON.encodeToString(serializer, JSON.decodeFromString(serializer, encoded)));
        assertTrue(encoded, encoded.contains("\"factors\":[{\"code\":\"pollen\",\"weight\":2}]"));

        DeviceLifecycleReceipt receipt = (DeviceLifecycleReceipt) JSON.decodeFromString(DeviceLifecycleReceipt.Companion.serializer(),
                "{\"schema_version\":\"1\",\"device_id\":12,\"binding_id\":3,\"status\":\"removed\",\"reason\":\"lost\",\"claim_blocked\":true,\"recovery_reserved\":false}");
        assertEquals(DeviceRemovalReason.Lost, receipt.reason);
        assertNull(receipt.removedAt);
        assertThrows(SerializationException.class, () -> JSON.decodeFromString(DeviceLifecycleReceipt.Companion.serializer(),
                "{\"device_id\":12,\"reason\":\"misplaced\"}"));
        assertThrows(SerializationException.class, () -> JSON.decodeFromString(DeviceIntegrationsResponse.Companion.serializer(), "{\"integrations\":[]}"));
        assertEquals("\"commercial\"", JSON.encodeToString(PaymentType.Companion.serializer(), PaymentType.Commercial));
        assertEquals("{}", JSON.encodeToString(SerializerHolder.INSTANCE.serializer(), SerializerHolder.INSTANCE));
        assertTrue(JSON.decodeFromString(SerializerHolder.INSTANCE.serializer(), "{}") == SerializerHolder.INSTANCE);
    }

    /** An installation as the facilities API sends it, its receipt kept as sent, and the state it names. */
    @Test
    public void commercialInstallationAndItsState() {
        String body = "{\"installation\":{\"id\":9,\"organization_id\":1,\"building_id\":2,\"room_id\":4,\"state\":\" awaiting_first_reading \","
                + "\"sensor_count\":1,\"receipt\":{\"number\":\"R-7\"},\"commissioned_at\":\"2026-12-13 09:00:00\",\"recovery_actions\":[\"restart\"]}}";
        KSerializer serializer = CommercialInstallationEnvelope.Companion.serializer();
        CommercialInstallation installation = ((CommercialInstallationEnvelope) JSON.decodeFromString(serializer, body)).installation;
        assertTrue(installation.resolveStatus() == AwaitingFirstReading.INSTANCE);
        assertEquals("{\"number\":\"R-7\"}", installation.receipt.toString());
        assertEquals("[restart]", installation.recoveryActions.toString());
        assertEquals(Instant.parse("2026-12-13T09:00:00Z"), installation.commissionedAt);
        assertEquals(installation, ((CommercialInstallationEnvelope) JSON.decodeFromString(serializer, JSON.encodeToString(serializer,
                new CommercialInstallationEnvelope(1, installation)))).installation);
        assertEquals(new UnknownValue("paused"), ActionParser.parse(" paused"));
        assertNull(ActionParser.parse(" "));
        assertThrows(SerializationException.class, () -> JSON.decodeFromString(serializer, "{\"installation\":{\"id\":9,\"state\":\"ready\"}}"));
        assertThrows(SerializationException.class, () -> JSON.decodeFromString(serializer, "{}"));
    }

    @Test
    public void authMeTakesAStringOrNumericUserId() {
        AuthMeResponse me = (AuthMeResponse) JSON.decodeFromString(AuthMeResponseSerializer.INSTANCE,
                "{\"user_id\":\"u-1\",\"email\":\"demo@caldevik.test\",\"verified\":true}");
        assertEquals("\"u-1\"", me.userId.toString());
        assertEquals(true, me.verified);
        assertNull(me.deviceCount);
        assertEquals("7", ((AuthMeResponse) JSON.decodeFromString(AuthMeResponseSerializer.INSTANCE, "{\"user_id\":7}")).userId.toString());
    }

    @Test
    public void deviceShadowUpdateNeedsItsPreferences() {
        String body = "{\"firmware_ver\":\"1.4.2\",\"ble_contract_ver\":3,\"preferences\":{\"units\":\"metric\"}}";
        DeviceSettingsShadowUpdateRequest update = (DeviceSettingsShadowUpdateRequest) JSON.decodeFromString(DeviceShadowUpdateRequestSerializer.INSTANCE, body);
        assertEquals("1.4.2", update.firmwareVersion);
        assertEquals(Integer.valueOf(3), update.bleContractVersion);
        assertEquals(body, JSON.encodeToString(DeviceShadowUpdateRequestSerializer.INSTANCE, update));
        assertThrows(SerializationException.class, () -> JSON.decodeFromString(DeviceShadowUpdateRequestSerializer.INSTANCE, "{\"firmware_ver\":\"1.4.2\"}"));
    }
}
