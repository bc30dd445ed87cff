/*
 * Gathers static helpers shared across the app: room-trend channel colours, equality and capacity
 * wrappers, range checks and a per-application widget store cache. It also holds composables for
 * room trend charts, stats, cards and their list. Each composable opens a restart group, emits its
 * children, then sets the group's restart block to an object rebuilt from the same arguments.
 */
package unnamed;

import android.content.Context;

import kotlin.collections.MapsKt;

/** Map helpers shared by the app's classes. */
public final class MapUtil {
    /** The removed-devices row's icon, built once by its first draw. */
    public static ImageVector cachedIcon;
    private MapUtil() {
    }

    /** The colour a room trend draws a channel's series, its dot and its toggle in. */
    public static long channelColor(SeriesKey key) {
        switch (key) {
            case CO2: return ColorUtil.fromArgb(0xFF4F7CACL);
            case IAQ: return ColorUtil.fromArgb(0xFF2BA39BL);
            case VOC: return ColorUtil.fromArgb(0xFFE07A3FL);
            // Every SeriesKey other than CO2, IAQ and VOC gets this last colour.
            default: return ColorUtil.fromArgb(0xFFC9A227L);
        }
    }

    public static long E(SeriesKey key) {
        return channelColor(key);
    }

    /** Whether a and b are equal, two nulls included. */
    public static boolean D(Object a, Object b) {
        return Objects2.safeEquals(a, b);
    }

    /** A hash map capacity that holds the expected number of entries without rehashing. */
    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The widgets' publication store of the context's application, on the prefs file caldevik_indoor_widget. */
    public static PublicationStore storeFor(Context context) {
        // Keyed by the application context, so every component of one application shares a single
        // store.
        Context app = context.getApplicationContext();
        // Lookup and insert happen under the cache's lock, so two concurrent first calls still
        // store only one instance.
        synchronized (PublicationStore.cache) {
            PublicationStore store = (PublicationStore) PublicationStore.cache.get(app);
            if (store == null) {
                store = new PublicationStore(new PreferencesWrapper(app, "caldevik_indoor_widget"));
                PublicationStore.cache.put(app, store);
            }
            return store;
        }
    }

    /** A read-only view of the map, in its order. */
    public static java.util.Map toReadOnly(java.util.Map map) {
        // Writes to the original map stay visible through the view; only the view rejects changes.
        return java.util.Collections.unmodifiableMap(map);
    }

    public static boolean objectsEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static int mapCapacity(int expectedSize) {
        return capacityFor(expectedSize);
    }

    /** Puts each pair's first as a key to its second, in array order. */
    public static void putAll(java.util.Map map, ErrorCodeEntry[] pairs) {
        for (ErrorCodeEntry pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /** Throws IndexOutOfBoundsException unless 0 <= from <= to <= size. */
    public static void checkRange(int from, int to, int size) {
        // Bounds are checked before order: from 5, to 3, size 4 passes this test and then fails
        // below with IllegalArgumentException, while from -1 fails here with
        // IndexOutOfBoundsException.
        if (from < 0 || to > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + from + ", toIndex: " + to + ", size: " + size);
        }
        if (from > to) {
            throw new IllegalArgumentException("fromIndex: " + from + " > toIndex: " + to);
        }
    }

    /** Why a cursor position is outside 0..size: "index (-1) must not be negative", or greater than size. */
    public static String outOfRangeMessage(int index, int size, String name) {
        // No range check is made: any index of 0 or more gets the greater-than message, so index
        // 7, size 5 and name "cursor" give "cursor (7) must not be greater than size (5)".
        if (index < 0) {
            return name + " (" + index + ") must not be negative";
        }
        return name + " (" + index + ") must not be greater than size (" + size + ")";
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static void checkIndex(int index, int size) {
        // An index equal to size is rejected, so size 0 rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** The value of key in map; a key the map lacks fails (NoSuchElementException). */
    public static Object lookup(Object key, java.util.Map map) {
        // getValue reorders the arguments into MapsKt.getValue's map-then-key order.
        return getValue(key, map);
    }

    /**
     * A room trend's chart of several channels over its window: a series of each channel in its
     * colour (the node tree stand-in shows a chart node each); the scrubbed sample, the axis labels
     * and the flags only shape drawing.
     */
    public static void multiChart(RoomTrend trend, java.util.List channels, Integer scrubIndex, Modifier modifier, boolean showGrid, boolean showDots,
            float height, java.util.List axisLabels, Composer composer, int changed, int defaults) {
        // scrubIndex, showGrid, showDots, axisLabels and defaults are not read while drawing; they
        // only reach the restart block. An empty channels list draws nothing but still opens and
        // closes the group.
        composer.startRestartGroup(-1093712155);
        for (Object channel : channels) {
            // Each channel gets its own sparkline of trend.seriesFor(channel), coloured by
            // channelColor, with the modifier set to the chart's height.
            MessageRenderer.sparkline(trend.seriesFor((SeriesKey) channel), channelColor((SeriesKey) channel), SizeModifier.height(modifier, height), null, composer, 0, 0);
        }
        // Its restart block is SettingsContent (the chart again with these arguments).
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsContent(trend, channels, scrubIndex, modifier, showGrid, showDots, height, axisLabels, changed, defaults);
        }
    }

    /** The value of key, which map must hold. */
    public static Object getValue(Object key, java.util.Map map) {
        return MapsKt.getValue(map, key);
    }

    /** A room trend's chart of one channel: as multiChart; bit 3 of defaults leaves the modifier at none and bit 7 the axis labels. */
    public static void trendChart(RoomTrend trend, SeriesKey channel, Integer scrubIndex, Modifier modifier, boolean showGrid, boolean showDots,
            float height, java.util.List axisLabels, Composer composer, int changed, int defaults) {
        // Example: defaults 136 (8 + 128) swaps in both Modifier.INSTANCE and an empty label list,
        // while defaults 0 keeps both arguments.
        multiChart(trend, java.util.List.of(channel), scrubIndex, (defaults & 8) != 0 ? Modifier.INSTANCE : modifier, showGrid, showDots, height,
                (defaults & 128) != 0 ? java.util.List.of() : axisLabels, composer, changed, defaults);
    }

    /**
     * A room trend card's stats row: the main channel's latest, lowest and highest value in the
     * trend, or the no-reading text when it has none.
     */
    public static void trendStats(RoomTrend trend, Composer composer, int changed) {
        composer.startRestartGroup(-1140236851);
        // dirty gets 4 when the composer reports trend changed, else 2; with changed 0 and an
        // unchanged trend, dirty & 3 is 2, so shouldExecute gets false.
        int dirty = changed | (composer.changed(trend) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SeriesKey channel = SeriesKey.main;
            Double latest = (Double) trend.latest.get(channel);
            Double low = null;
            Double high = null;
            // Nulls are skipped, so a series [3.0, null, 1.5, 4.2] gives low 1.5 and high 4.2.
            for (Object value : trend.seriesFor(channel)) {
                if (value != null) {
                    double v = ((Number) value).doubleValue();
                    low = low == null ? v : Math.min(low, v);
                    high = high == null ? v : Math.max(high, v);
                }
            }
            // low stays null only when the series has no non-null value, and then the no-reading
            // text shows even if latest is set.
            if (low == null) {
                ScreenSupport.text(com.caldevik.app.R.string.rooms_trend_no_reading, new Object[0], composer);
            } else {
                // A missing latest value is shown as a dash while low and high are still
                // formatted.
                ScreenSupport.text(com.caldevik.app.R.string.rooms_trend_stats, new Object[]{latest == null ? "–" : channel.formatValue(latest),
                        channel.formatValue(low), channel.formatValue(high)}, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the original changed, not dirty.
            scope.block = new RoomsTrendCard(trend, changed);
        }
    }

    public static long colorOf(SeriesKey key) {
        return channelColor(key);
    }

    public static float valueToY(DrawScope scope, float value) {
        return ButtonRow.toY(scope, value);
    }

    public static float indexToX(DrawScope scope, int index, int count) {
        return ButtonRow.toX(scope, index, count);
    }

    /** A room's trend card (RoomsTrendCard) that hands its click to open; its restart is SwitchComposableLambda's body 23. */
    public static void trendRow(RoomTrend trend, Callable2 open, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1916372093);
        // The second flag is always true here, so only bit 0 of changed varies what shouldExecute
        // receives.
        if (composer.shouldExecute(changed & 1, true)) {
            // An open that already is a ClickAction is passed as is; any other Callable2 is
            // wrapped in a method reference to its call.
            ClickAction click = open instanceof ClickAction ? (ClickAction) open : open::call;
            // The click target is labelled with trend.roomName, and the card's inner content is
            // RoomsTrendCard(trend), remembered under its own key.
            SurfaceComposable.Surface(ClickableHelper.clickable(modifier, true, trend.roomName, null, click, 4), DimensionFactory.rounded(16.0F),
                    ColorTokens.cardBackground, ColorTokens.textPrimary, 0.0F, 0.0F, null,
                    ComposableLambdaFactory.rememberLambda(-1916372097, new RoomsTrendCard(trend), composer), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchComposableLambda(trend, modifier, open, 23);
        }
    }

    /**
     * The rooms' trend cards, one under the other: a room's card (RoomsTrendCard) opens its trend
     * through onOpen; a room whose readings are loading says so, and one whose readings failed to load
     * too, with a retry button (onRetry).
     */
    public static void RoomTrendsList(int changed, Callable2 onRetry, ValueTransform onOpen, Composer composer, Modifier modifier, java.util.List trends) {
        composer.startRestartGroup(-1916372094);
        // Rows follow the list's order, and every loaded trend gets the same modifier.
        for (Object item : trends) {
            RoomTrend trend = (RoomTrend) item;
            if (trend.status == LoadState.Failed) {
                // Each branch opens a group with its own key, and the shared endGroup below closes
                // whichever one was opened.
                composer.startReplaceableGroup(-1916372095);
                ScreenSupport.text(com.caldevik.app.R.string.rooms_trend_failed, new Object[]{trend.roomName}, composer);
                ScreenSupport.button(StringResolver.stringResource(com.caldevik.app.R.string.rooms_trend_retry, composer), onRetry::call, composer);
            } else if (trend.status == LoadState.Loading || trend.status == LoadState.NotLoaded) {
                composer.startReplaceableGroup(-1916372098);
                ScreenSupport.text(com.caldevik.app.R.string.rooms_trend_loading, new Object[]{trend.roomName}, composer);
            } else {
                composer.startReplaceableGroup(-1916372096);
                // The card's click hands its trend to onOpen (TaskRunnable 15).
                trendRow(trend, new TaskRunnable(15, onOpen, trend), modifier, composer, 0);
            }
            composer.endGroup(false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RoomTrendsListContent(trends, onOpen, onRetry, modifier, changed, 0);
        }
    }
}
