/*
 * Static helpers for Java callers: array wrappers, a list's last index, a reading's level, the air
 * card's texts and animation specs. levelFor sends a reading through that channel's
 * AirQualityUtils scale to a position in ChannelLevel.LEVELS. renderContent wraps its texts in one
 * restart group and stores a ComposableLambda built from all its arguments for the composer.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** List helpers shared by the app's classes (Kotlin's listOf and lastIndex for Java callers). */
public final class ChannelLookup {
    /** What a delayed task's heap becomes once the task is disposed. */
    public static final Object DISPOSED_TASK = new Object() {
        // Only toString is overridden, so equals stays identity and nothing else equals this
        // marker.
        @Override
        public String toString() {
            return "REMOVED_TASK";
        }
    };

    private ChannelLookup() {
    }

    public static <T> List<T> asList(T[] items) {
        // Arrays.asList gives a fixed-size view backed by the array: set writes through to it,
        // while add and remove throw UnsupportedOperationException.
        return Arrays.asList(items);
    }

    /** Kotlin's listOf: the items, in their order. */
    public static <T> List<T> listOf(T[] items) {
        return Arrays.asList(items);
    }

    public static int getLastIndex(List list) {
        // An empty list gives -1, so a loop from 0 up to this index runs zero times.
        return list.size() - 1;
    }

    public static int lastIndex(List list) {
        return getLastIndex(list);
    }

    /** The items as a set, in their order. */
    public static java.util.Set arrayOf(Object[] items) {
        // LinkedHashSet keeps the first occurrence of each equal item in array order; for example
        // {a, b, a} gives [a, b].
        return new java.util.LinkedHashSet(Arrays.asList(items));
    }

    /** The element alone, or none when it is null. */
    public static List listOfNotNull(Object element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }

    /** An index past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionUtils.throwIndexOverflow();
    }

    /**
     * A channel's level for a reading: temperature by its comfort band, humidity by its band, the
     * other channels by how many of their thresholds the value exceeds; null without a value or for
     * a channel with no scale.
     */
    public static ChannelLevel levelFor(String channel, Double value) {
        // A missing reading returns null before the channel is examined.
        if (value == null) {
            return null;
        }
        double v = value;
        int index;
        // Channel names match exactly and case-sensitively; a null channel with a value makes the
        // String switch throw NullPointerException.
        switch (channel) {
            case "temperature" -> index = AirQualityUtils.comfortLevel(v);
            case "humidity" -> index = AirQualityUtils.humidityBand(v);
            case "co2" -> index = AirQualityUtils.breakpointIndex(v, AirQualityUtils.CO2_THRESHOLDS);
            case "iaq" -> index = AirQualityUtils.breakpointIndex(v, AirQualityUtils.IAQ_THRESHOLDS);
            case "voc" -> index = AirQualityUtils.breakpointIndex(v, AirQualityUtils.VOC_THRESHOLDS);
            case "nox" -> index = AirQualityUtils.breakpointIndex(v, AirQualityUtils.NOX_THRESHOLDS);
            case "pm25" -> index = AirQualityUtils.breakpointIndex(v, AirQualityUtils.PM25_THRESHOLDS);
            case "pm10" -> index = AirQualityUtils.breakpointIndex(v, AirQualityUtils.PM10_THRESHOLDS);
            default -> {
                return null;
            }
        }
        // The scale's result is used directly as a list position, so it must run from 0 to one
        // less than the size of LEVELS.
        return (ChannelLevel) ChannelLevel.LEVELS.get(index);
    }
    /**
     * The air card in plain form (ComposableLambda's body 1 restarts it): its title and subtitle, and the
     * presentation's index with its word and its pollen.
     */
    public static void renderContent(AirPresentation presentation, ViewModelHolder viewModel, SubtitleText subtitle, java.time.Instant instant, String title, ComposeContentLambda content, int width, WeatherTile tile, Logger2 logger, Composer composer, int changed) {
        // Every text below must sit between this call and endRestartGroup, which closes the group
        // opened here.
        composer.startRestartGroup(-1120450326);
        ScreenSupport.text(title, composer);
        ScreenSupport.text(subtitle.text, composer);
        // Each optional part is emitted only when set, so a presentation with none of them shows
        // just the title and subtitle.
        if (presentation.aqiValue != null) {
            ScreenSupport.text(String.valueOf(presentation.aqiValue), composer);
        }
        if (presentation.aqiLabelRes != null) {
            ScreenSupport.text(presentation.aqiLabelRes, new Object[0], composer);
        }
        if (presentation.pollenText != null) {
            ScreenSupport.text(presentation.pollenText, composer);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda(presentation, viewModel, subtitle, instant, title, content, width, tile, logger, changed);
        }
    }

    /** A tween of durationMillis with easing (bit 2 of defaults: no delay given, none is made). */
    public static InfiniteTransition.Tween tween(int durationMillis, EasingCurves easing, int defaults) {
        return new InfiniteTransition.Tween(durationMillis, easing);
    }

    /** The tween repeated for ever; unless bit 2 of defaults is set, every second run goes back. */
    public static InfiniteTransition.Repeat infiniteRepeat(InfiniteTransition.Tween tween, int defaults) {
        // Defaults 0 or 1 pass true and defaults 2 or 3 pass false, since only the bit with value
        // 2 is tested.
        return new InfiniteTransition.Repeat(tween, (defaults & 2) == 0);
    }
}
