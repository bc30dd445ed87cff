/*
 * Compose screens for one device and for service info, plus an activity-result contract object.
 * deviceScreen finds the device in the boot data by id. It then stacks the device's name, its
 * latest reading or load state, situation cards, a day of history and the room button, and
 * situations, metricRows and history each draw one of those sections. history keeps a loader and a
 * retry counter in remembered slots, so both survive recomposition.
 */
package unnamed;

import com.caldevik.app.R;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A device's screen and the service screen. As an object it is the contract of an activity
 * result: kind 3 asks for the notification permission.
 */
public final class DeviceScreens {
    /**
     * kind selects the contract, and permissions() knows only kind 3.
     */
    public final int kind;

    public DeviceScreens(int kind) {
        this.kind = kind;
    }

    /** The permissions that the contract asks for. */
    public String[] permissions() {
        // For example, a kind of 2 throws IllegalStateException with "Unknown contract 2".
        if (kind != 3) {
            throw new IllegalStateException("Unknown contract " + kind);
        }
        return new String[]{"android.permission.POST_NOTIFICATIONS"};
    }

    /**
     * The device: its name, its reading (or its load state), its situations, its history over the last
     * day (fetched through homeService's client) and its room's button, each a section of its own.
     */
    public static void deviceScreen(MobileBootResponse boot, String deviceId, SituationsResponse situations, Instant now, Map readings, Map loadStates, Action1 replaceRoute,
            Action2 navigate, Modifier modifier, Action1 openRoom, Action1 onEvent, AccountRepository homeService, Composer composer, int changed) {
        composer.startReplaceableGroup(-403717130);
        List<RoomSample> devices = ScreenSupport.devices(boot);
        // The loop has no break, so if two devices share the id the later one wins, and index
        // stays -1 when none matches; with ids 3 and 7 and deviceId "7", index ends at 1.
        int index = -1;
        for (int i = 0; i < devices.size(); i++) {
            if (String.valueOf(devices.get(i).id).equals(deviceId)) {
                index = i;
            }
        }
        if (index < 0) {
            // With no match, loading is shown while boot is still null; otherwise the device is
            // reported missing.
            ScreenSupport.text(boot == null ? R.string.nav_loading : R.string.nav_device_missing, new Object[0], composer);
        } else {
            RoomSample device = devices.get(index);
            ScreenSupport.text(ScreenSupport.name(device), composer);
            MobileTelemetrySample sample = BorderBrush.latestSampleFor(boot.payload, device.id);
            // A present sample takes precedence over the load state. Without a sample, the stored
            // LoadState is shown, or NotLoaded when the map has no entry for the device.
            if (sample != null) {
                // readings may lack this device; metricRows turns the resulting null list into an
                // empty one.
                metricRows(boot, sample, (List) readings.get(device.id), now, homeService, composer);
            } else {
                Object state = loadStates.get(device.id);
                ScreenSupport.text(R.string.nav_reading_state, new Object[]{state == null ? LoadState.NotLoaded : state}, composer);
            }
            situations(situations, device, composer);
            history(homeService, device, now, composer);
            ScreenSupport.button(StringResources.stringResource(R.string.device_open_room, new Object[0], composer), () -> openRoom.invoke(device.id), composer);
            RoomCareSections.render(homeService, device.id, composer);
        }
        composer.endGroup(false);
    }

    /**
     * The device's situations, each as the room detail (AirQualityCards' body 9): the device, the situation's
     * title and body, its headline and note, and what helps (the actions of its record, the answer's primary or a secondary).
     */
    static void situations(SituationsResponse situations, RoomSample device, Composer composer) {
        // A null response yields no cards, so situations.secondary is read only after some item
        // has matched.
        List items = situations == null ? List.of() : situations.situations;
        for (int i = 0; i < items.size(); i++) {
            SituationItem item = (SituationItem) items.get(i);
            // Items with a null device id belong to no device and are skipped.
            if (item.deviceId != null && item.deviceId == device.id) {
                ArrayList actions = new ArrayList();
                // For each matching item the primary record goes to index 0 ahead of the
                // secondaries, so its actions come first; a null primary is dropped by the check
                // below.
                ArrayList records = new ArrayList(situations.secondary == null ? List.of() : situations.secondary);
                records.add(0, situations.primary);
                for (Object record : records) {
                    // Actions are collected from every record whose itemId matches, so one item
                    // can gather actions from both the primary and the secondaries.
                    if (record != null && ((SituationRecord) record).itemId.equals(item.itemId)) {
                        for (RecordAction action : ((SituationRecord) record).actions) {
                            actions.add(new SituationAction(action.id, action.label, action.detail));
                        }
                    }
                }
                RoomDetailModel detail = new RoomDetailModel(ScreenSupport.name(device), item.title, item.body,
                        ListUtil.withoutNulls(Arrays.asList(item.headline, item.note)), actions);
                // Keying the group by the item's list index keeps each card's remembered state
                // apart.
                composer.startReplaceableGroup(i);
                MiscScreens.card(-403717132, new AirQualityCards(detail, null, null, 9), composer);
                composer.endGroup(false);
            }
        }
    }

    /**
     * The device's latest reading as the metric rows (RoomsUiMapper.buildMetricRows): a row a
     * channel with its value in the account's temperature unit, its level's word (or that it is not current,
     * by RoomsUiMapper.isStale, or has no value) and what it means, its sparkline from the day's readings.
     */
    static void metricRows(MobileBootResponse boot, MobileTelemetrySample sample, List samples, Instant now, AccountRepository homeService, Composer composer) {
        Integer staleAfter = boot.payload.bootCache == null ? null : boot.payload.bootCache.staleAfterSeconds;
        boolean stale = RoomsUiMapper.isStale(sample.tsReceived, staleAfter, now);
        // A null day of samples becomes an empty list, so rows still build without sparkline data.
        List rows = RoomsUiMapper.INSTANCE.buildMetricRows(sample, AirScreenData.tempUnit(homeService), stale, samples == null ? List.of() : samples, Locale.getDefault());
        for (Object each : rows) {
            AirMetricRow row = (AirMetricRow) each;
            // Label, status and description are resolved to text here, while value passes through
            // unresolved.
            ScreenSupport.text(R.string.device_metric_row, new Object[]{TodayTexts.resolve(row.label, composer), row.value,
                    TodayTexts.resolve(row.status, composer), TodayTexts.resolve(row.description, composer)}, composer);
        }
    }

    /**
     * The device's readings over the last day, loaded through a SensorHistoryLoader (again on each
     * retry): loading, the newest reading's age and each channel's latest value with its unit and
     * level, none in the day, or the failure with a retry.
     */
    static void history(AccountRepository homeService, RoomSample device, Instant now, Composer composer) {
        composer.startReplaceableGroup(-403717131);
        // Remembered values are read back in call order, so the loader must stay first and the
        // retry state second; swapping them would hand each slot the other's object.
        Object loaderSlot = composer.rememberedValue();
        if (loaderSlot == ComposerEmptyMarker.EMPTY) {
            // Built once per position in the composition, so the loader and its history state
            // outlive recompositions.
            loaderSlot = new SensorHistoryLoader(new EntryWriteJob(homeService.client));
            composer.updateRememberedValue(loaderSlot);
        }
        SensorHistoryLoader loader = (SensorHistoryLoader) loaderSlot;
        Object retrySlot = composer.rememberedValue();
        if (retrySlot == ComposerEmptyMarker.EMPTY) {
            retrySlot = StateFactory.mutableStateOf(0);
            composer.updateRememberedValue(retrySlot);
        }
        FloatState<Integer> retries = (FloatState<Integer>) retrySlot;
        HistoryRequest request = new HistoryRequest(String.valueOf(device.id), HistoryRange.Last24h, SeriesKey.main.labelKey);
        // The effect is keyed on the device id and the retry count, so it restarts when either
        // changes; a tap moving the count from 0 to 1 reloads the same request.
        CoroutineLauncher.launchEffect2(device.id, retries.getValue(), new HistoryLoadEffect(loader, request), composer);
        Object state = StateFactory.collectAsState(loader.getHistoryState(), composer).getValue();
        if (state instanceof HistoryLoaded) {
            HistorySeries loaded = ((HistoryLoaded) state).series;
            Instant newest = (Instant) ListUtil.lastOrNull(loaded.timestamps);
            // Whole minutes from the newest timestamp to now: a newest reading 45 minutes and 59
            // seconds old gives 45, since toMinutes truncates.
            ScreenSupport.text(R.string.device_history_title, new Object[]{Duration.between(newest, now).toMinutes()}, composer);
            for (Object each : loaded.series) {
                SensorHistorySeries series = (SensorHistorySeries) each;
                // Series with no latest value are left out, and a level word is added only when
                // latest is present.
                if (series.latestValue != null) {
                    // trim removes the trailing space when the unit symbol is empty.
                    String value = (ScreenSupport.number(series.latestValue) + " " + series.unit.symbol).trim();
                    String label = GeometryUtils.localizedLabel(series.metricId, composer);
                    if (series.latest == null) {
                        ScreenSupport.text(R.string.device_history_series, new Object[]{label, value}, composer);
                    } else {
                        String level = StringResources.stringResource(AirQualityUtils.BAND_WORD_RES_IDS.get(series.latest.index), new Object[0], composer);
                        ScreenSupport.text(R.string.device_history_series_level, new Object[]{label, value, level}, composer);
                    }
                }
            }
        } else if (state instanceof HistoryEmpty) {
            ScreenSupport.text(R.string.device_history_empty, new Object[0], composer);
        } else if (state instanceof HistoryFailed) {
            ScreenSupport.text(ApiErrorMessages.resolve(((HistoryFailed) state).message, composer), composer);
            // Retry only increments the counter; the keyed effect above performs the reload.
            ScreenSupport.button(StringResources.stringResource(R.string.rooms_trend_retry, new Object[0], composer), () -> {
                retries.setValue(retries.getValue() + 1);
                return kotlin.Unit.INSTANCE;
            }, composer);
        } else {
            // Any state other than loaded, empty or failed shows the loading text.
            ScreenSupport.text(R.string.device_history_loading, new Object[0], composer);
        }
        composer.endGroup(false);
    }

    /** The service screen: the app's version and the session. */
    public static void serviceScreen(AccountRepository homeService, Composer composer, int changed) {
        composer.startReplaceableGroup(1317599113);
        ScreenSupport.text(R.string.nav_service_title, new Object[0], composer);
        InfoScreen.render(homeService, composer, changed);
        composer.endGroup(false);
    }
}
