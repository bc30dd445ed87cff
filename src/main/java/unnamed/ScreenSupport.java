/*
 * Composes the rooms and summary screens from the boot response and holds the helpers they share.
 * roomsScreen draws, in order, the title, a loading line while no boot exists, the matrix that
 * roomsState builds, each device's situation lines, the trend cards from trends, the discovery
 * content and two buttons. roomsState turns each device's latest sample into a row and three
 * coloured cells. A sample that RoomsUiMapper.isStale rejects takes the stale colour. Each
 * composable opens and closes its own composer group, so every start call must stay paired with
 * its end call.
 */
package unnamed;

import com.caldevik.app.R;

import java.time.Instant;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function3;

/** The rooms and summary screens, and the texts, buttons and readings that the navigation's screens share. */
public abstract class ScreenSupport {
    /** A line of text. */
    static void text(String value, Composer composer) {
        ContentSurface.StyledText(value, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    /** A line of text from a string resource. */
    static void text(int resId, Object[] args, Composer composer) {
        text(StringResources.stringResource(resId, args, composer), composer);
    }

    /** A text button labelled label. */
    static void button(String label, ClickAction onClick, Composer composer) {
        composer.startReplaceableGroup(-1884310357);
        // The label lambda is remembered under its own key, so the button's content keeps its
        // identity across recompositions. endGroup below closes the group opened just above.
        MemoizedLambda content = ComposableLambdaFactory.rememberComposableLambda(-1884310356, (Function3) (scope, inner, changed) -> {
            text(label, (Composer) inner);
            return kotlin.Unit.INSTANCE;
        }, composer);
        ComposableLambdaFactory.textButton(onClick, null, true, null, null, null, content, composer, 0, 2);
        composer.endGroup(false);
    }

    /** The home's devices, or none before the boot. */
    static List<RoomSample> devices(MobileBootResponse boot) {
        // A null boot yields an empty list, so callers can loop without checking for null. The
        // cast relies on payload.devices holding RoomSample entries.
        return boot == null ? Collections.emptyList() : (List<RoomSample>) boot.payload.devices;
    }

    static String name(RoomSample device) {
        // A device without a name shows its id instead, for example id 7 shows as "#7".
        return device.name != null ? device.name : "#" + device.id;
    }

    static String number(Double value) {
        // Uses one decimal in the root locale, so the decimal mark never follows the user's
        // locale. For example, 21.46 becomes "21.5", and a null value shows as a dash.
        return value == null ? "–" : String.format(Locale.ROOT, "%.1f", value);
    }

    /** The device's name with its CO2 and temperature, or that it has no reading yet. */
    static void readingLine(RoomSample device, Object reading, Composer composer) {
        // The reading arrives untyped, so anything that is not a MobileTelemetrySample, null
        // included, gets the no-reading line.
        if (reading instanceof MobileTelemetrySample) {
            MobileTelemetrySample sample = (MobileTelemetrySample) reading;
            text(R.string.nav_room_reading, new Object[]{name(device), number(sample.co2Ppm), number(sample.temperatureC)}, composer);
        } else {
            text(R.string.nav_room_no_reading, new Object[]{name(device)}, composer);
        }
    }

    /** The colours of a room's cells by its level (ConditionLevel's order: good, watch, poor, critical, stale, unavailable). */
    static final long[] LEVEL_COLORS = {0xFF3FA66BL << 32, 0xFFE0A526L << 32, 0xFFE06A26L << 32, 0xFFC62828L << 32, ColorTokens.outline, ColorTokens.outline};

    /**
     * The rooms matrix of the home: a room a device, its CO2, temperature and humidity cells from its
     * reading (coloured by the reading's level, live while the reading is fresh), and the home's air index.
     */
    static RoomsUiState roomsState(MobileBootResponse boot, Instant now) {
        List<RoomMatrixRow> rows = new ArrayList<>();
        Map<String, List<RoomMatrixCell>> cells = new HashMap<>();
        List<RoomSample> devices = devices(boot);
        // Every device gets a row, keyed by its id as text. Only a device that has a latest sample
        // gets a cell list, so a room without readings shows a row and no cells.
        for (int i = 0; i < devices.size(); i++) {
            String id = String.valueOf(devices.get(i).id);
            rows.add(new RoomMatrixRow(id, name(devices.get(i))));
            // boot cannot be null here, because devices(boot) is empty for a null boot and the
            // loop body never runs.
            MobileTelemetrySample sample = BorderBrush.latestSampleFor(boot.payload, devices.get(i).id);
            if (sample != null) {
                // Live by the stale rule (RoomsUiMapper.isStale, the boot's stale limit as the poll interval);
                // a live reading's level is judged at its own time.
                boolean live = !RoomsUiMapper.isStale(sample.tsReceived, boot.payload.bootCache == null ? null : boot.payload.bootCache.staleAfterSeconds, now);
                // A stale reading is not judged at all: its level is forced to Stale. One colour
                // then serves all three of its cells.
                ConditionLevel level = live ? IndoorWidgetCardsKt.statusFor(sample, null, sample.tsReceived) : ConditionLevel.Stale;
                long color = LEVEL_COLORS[level.ordinal()];
                // Columns 0, 1 and 2 pair with CO2, temperature and humidity. cell() returns null
                // for a missing value, so the list always has three slots in column order, with a
                // null where a reading is absent.
                cells.put(id, Arrays.asList(cell(RoomMatrix.COLUMNS.get(0), sample.co2Ppm, "%s ppm", color, live),
                        cell(RoomMatrix.COLUMNS.get(1), sample.temperatureC, "%s °C", color, live), cell(RoomMatrix.COLUMNS.get(2), sample.humidityPct, "%s %", color, live)));
            }
        }
        // A missing boot or a missing air score gives AirIndexPresentation.EMPTY. Otherwise the
        // score's index, word, band and driver carry over, and the fourth field is left null.
        AirScore score = boot == null ? null : boot.payload.homeAirScore;
        return new RoomsUiState(rows, cells, score == null ? AirIndexPresentation.EMPTY
                : new AirIndexPresentation(score.index, score.word, score.band, null, score.driver));
    }

    static RoomMatrixCell cell(String name, Double value, String unit, long color, boolean live) {
        return value == null ? null : new RoomMatrixCell(name, value, unit, color, live);
    }

    /**
     * The rooms: the rooms matrix (each device with its readings, opening it on a click), the discovery card,
     * fetching the readings again, and adding a sensor.
     */
    public static void roomsScreen(MobileBootResponse boot, SituationsResponse situations, Instant now, Map readings, Map loadStates, DiscoveryUi discovery,
            Function2 discoveryContent, ValueTransform openRoom, Callable2 openAction, Callable2 onRefresh, ValueTransform onError, ValueTransform onEvent, Composer composer, int changed) {
        composer.startRestartGroup(1207165912);
        text(R.string.nav_rooms_title, new Object[0], composer);
        // The loading line is added above the content, not in its place. While boot is null the
        // rest still composes, with an empty matrix and no devices.
        if (boot == null) {
            text(R.string.nav_loading, new Object[0], composer);
        }
        RoomsUiState state = roomsState(boot, now);
        // The matrix keys rows by String.valueOf of a device id, so the click parses that text
        // back into the Integer that openRoom receives.
        RoomsScreenContent.RoomsBody(state, id -> openRoom.transform(Integer.valueOf((String) id)), Modifier.INSTANCE, composer, 0);
        for (RoomSample device : devices(boot)) {
            situationLines(situations, device, composer);
        }
        // onRefresh also serves as the trends' retry, so retrying a failed room fetches the
        // readings the same way as the refresh button.
        trends(state.rows, readings, loadStates, onRefresh, composer);
        // The discovery card is drawn here, between the trend cards and the buttons, with this
        // composer and zero flags.
        discoveryContent.invoke(composer, 0);
        button(StringResources.stringResource(R.string.nav_refresh_readings, new Object[0], composer), onRefresh::call, composer);
        button(StringResources.stringResource(R.string.nav_add_sensor, new Object[0], composer), openAction::call, composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Its restart block (RoomDashboardAction) shows the rooms again with the same arguments.
            scope.block = new RoomDashboardAction(boot, situations, now, readings, loadStates, discovery, discoveryContent, openRoom, openAction, onRefresh, onError, onEvent, changed, 0);
        }
    }

    /**
     * The rooms' trends over the last day (RoomsUiMapper.roomTrends of their readings): a card a room,
     * whose click keeps its device id (ValueSetter 15) so that its trend dialog, RoomsTrendUi.TrendScreen,
     * shows until closed; a room that is loading or whose readings failed says so, the latter with a
     * retry (onRetry).
     */
    static void trends(List<RoomMatrixRow> rows, Map readings, Map loadStates, Callable2 onRetry, Composer composer) {
        composer.startReplaceableGroup(1207165913);
        List trends = RoomsUiMapper.roomTrends(rows, readings, loadStates);
        Object openSlot = composer.rememberedValue();
        // On the first composition the slot is empty, so a ValueSetter over a null state is
        // stored. Later compositions read the same one back, which lets the open device id survive
        // recomposition.
        if (openSlot == ComposerEmptyMarker.EMPTY) {
            openSlot = new ValueSetter(StateFactory.mutableStateOf(null), 15);
            composer.updateRememberedValue(openSlot);
        }
        ValueSetter onOpen = (ValueSetter) openSlot;
        MapUtil.RoomTrendsList(0, onRetry, onOpen, composer, Modifier.INSTANCE, trends);
        RoomTrend open = null;
        for (Object each : trends) {
            // A null state matches no trend, so no dialog shows. If several trends share the id,
            // the last one in the list wins.
            if (((RoomTrend) each).deviceId.equals(onOpen.state.getValue())) {
                open = (RoomTrend) each;
            }
        }
        // Each branch uses its own group key, so the slots of the dialog stay apart from those of
        // the no-dialog case.
        composer.startReplaceableGroup(open == null ? 1207165914 : 1207165915);
        if (open != null) {
            RoomsTrendUi.TrendScreen(open, () -> {
                // Clearing the state means the next composition finds no open trend, and the
                // dialog closes.
                onOpen.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
        }
        composer.endGroup(false);
        // The first endGroup closes the branch group and the second closes the group opened at the
        // top, so the starts and ends stay balanced.
        composer.endGroup(false);
    }

    /** The summary: each device's reading, opening the device on a click. */
    public static void summaryScreen(MobileBootResponse boot, SituationsResponse situations, Instant now, Map readings, Action1 openRoom, Composer composer, int changed) {
        composer.startReplaceableGroup(-1150264425);
        text(R.string.nav_summary_title, new Object[0], composer);
        List<RoomSample> devices = devices(boot);
        for (int i = 0; i < devices.size(); i++) {
            RoomSample device = devices.get(i);
            // Each device's lines sit in a group keyed by its id, so their slots follow the device
            // when the list reorders.
            composer.startReplaceableGroup(device.id);
            // boot.payload is read only inside this loop, and a null boot leaves the loop empty.
            readingLine(device, BorderBrush.latestSampleFor(boot.payload, device.id), composer);
            button(name(device), () -> openRoom.invoke(device.id), composer);
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }

    /** A typed code as the sensor prints it: upper case, without spaces; null when nothing is left. */
    public static String normalizeCode(String value) {
        // value must not be null. Only plain spaces are removed, so " ab 12 " becomes "AB12" and a
        // string of spaces gives null.
        String code = value.replace(" ", "").toUpperCase(Locale.ROOT);
        return code.isEmpty() ? null : code;
    }

    /** A text in a colour, size and weight, in a restart group of key whose restart is ScreenContentLambda's body kind. */
    static void styledText(int key, int kind, String text, long color, long fontSize, FontWeight weight, Composer composer) {
        composer.startRestartGroup(key);
        ContentSurface.StyledText(text, null, color, null, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262058);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContentLambda(kind, text);
        }
    }

    /** The device's situations, each as its room and title. */
    static void situationLines(SituationsResponse situations, RoomSample device, Composer composer) {
        for (Object each : situations == null ? Collections.emptyList() : situations.situations) {
            SituationItem item = (SituationItem) each;
            // An item without a device id is skipped before the comparison unboxes it. A null
            // situations response counts as no situations.
            if (item.deviceId != null && item.deviceId == device.id) {
                text(R.string.device_situation, new Object[]{name(device), item.title}, composer);
            }
        }
    }
}
