/*
 * Gathers composable helpers: blank icon-sized spacing, delegations to the rooms screen and the
 * shell tab bar, JSON builder puts, chart geometry and drawing in a DrawScope, and remembered
 * infinite-transition values. The chart helpers share one convention: a DrawScope size packs the
 * width in the upper 32 bits and the height in the lower 32 bits. toX and toY map sample indices
 * and normalized values onto that size, so drawSeries and drawLabels line up.
 */
package unnamed;

/** Dimensions of buttons and their icons, in dp. */
public abstract class ButtonRow {
    public static final float iconSize = 24.0F;

    /** The room a button's icon takes (an iconSize square), left blank. */
    public static void f(int changed, Composer composer) {
        BoxLayout.Box(SizeModifier.size(Modifier.INSTANCE, iconSize), composer, changed);
    }

    /** The rooms screen under the name its restart block (RoomDashboardAction) gives it. */
    public static void render(MobileBootResponse boot, SituationsResponse situations, java.time.Instant now, java.util.Map readings, java.util.Map loadStates,
            DiscoveryUi discovery, kotlin.jvm.functions.Function2 discoveryContent, ValueTransform openRoom, Callable2 openAction, Callable2 onRefresh,
            ValueTransform onError, ValueTransform onEvent, Composer composer, int changed) {
        ScreenSupport.roomsScreen(boot, situations, now, readings, loadStates, discovery, discoveryContent, openRoom, openAction, onRefresh, onError, onEvent, composer, changed);
    }

    /** The app shell's tabs: the tab bar (ComposeUiHelpers.shellTabBar) with the navigator's tab marked; a tab's click hands its route to onSelect. */
    public static void show(Navigator navigator, ValueTransform onSelect, Modifier modifier, long color, Composer composer, int changed) {
        // The bar reports a ShellTab, which is cast so that only its route reaches onSelect.
        ComposeUiHelpers.shellTabBar(navigator.tab, tab -> onSelect.transform(((ShellTab) tab).route()), modifier, color, composer, changed);
    }

    /** Puts a number into a JSON object being built (kotlinx's builder put). */
    public static void putInt(kotlinx.serialization.json.JsonObjectBuilder builder, String key, int value) {
        kotlinx.serialization.json.JsonElementBuildersKt.put(builder, key, value);
    }

    public static void putBoolean(kotlinx.serialization.json.JsonObjectBuilder builder, String key, Boolean value) {
        kotlinx.serialization.json.JsonElementBuildersKt.put(builder, key, value);
    }

    /**
     * A chart of one metric (model) at height: its series in color (the node tree stand-in shows a
     * chart node); the scrubbed sample and the other arguments only shape drawing.
     */
    public static void singleChart(LineChartModel model, Modifier modifier, Integer scrubIndex, float height, long color, float lineWidth, boolean showBands,
            boolean showTarget, Object labelMode, float offset, boolean showAxis, boolean showLabels, boolean showMarkers, Object markerMode, String title,
            Object textStyle, Composer composer, int changed, int changed1, int defaults) {
        // The height is chained onto the caller's modifier before it reaches the sparkline.
        MessageRenderer.sparkline(model.values, color, SizeModifier.height(modifier, height), null, composer, 0, 0);
    }

    /** The y of a value on the axis (0 the bottom, 1 the top of the scope). */
    public static float toY(DrawScope scope, float value) {
        // The height is the lower 32 bits of the packed size. Because y grows downward, height 200
        // and value 0.25 give y 150.
        float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
        return height * (1.0F - value);
    }

    /** The x of the index-th of count samples spread across the scope's width (a single sample in the middle). */
    public static float toX(DrawScope scope, int index, int count) {
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        // Samples split the width into count - 1 gaps; for example, width 300, count 4 and index 2
        // give 200. A count of 0 or 1 skips the division and uses the middle.
        return count < 2 ? width / 2.0F : width * index / (count - 1);
    }

    /** A series of values (null where no sample, which breaks the line) as lines in color; rounded, with round ends. */
    public static void drawSeries(DrawScope scope, java.util.List values, ChartValueAxis axis, long color, float strokeWidth, boolean rounded) {
        long previous = 0L;
        boolean hasPrevious = false;
        for (int i = 0; i < values.size(); i++) {
            Double value = (Double) values.get(i);
            // A null clears hasPrevious, so the next sample starts a new run instead of joining
            // across the gap. For example, [1, null, 2, 3] draws only the segment from index 2 to
            // 3.
            if (value == null) {
                hasPrevious = false;
                continue;
            }
            // Points are placed using the whole list's size, so gaps keep their horizontal
            // spacing.
            long point = ComposeRuntimeHelper.packTwoFloats(toX(scope, i, values.size()), toY(scope, axis.normalize(value)));
            if (hasPrevious) {
                DrawScope.drawLine(scope, color, previous, point, strokeWidth, rounded ? 1 : 0, null, 32);
            }
            previous = point;
            hasPrevious = true;
        }
    }

    /** A chart's title at its top left corner, 4dp in. */
    public static void drawTitle(DrawScope scope, String title, ChartTextMeasurer measurer, TextStyle style) {
        // A null title draws nothing.
        if (title != null) {
            ResultsKt.drawChartText(scope, ChartTextMeasurer.measure(measurer, title, style), ComposeRuntimeHelper.packTwoFloats(scope.toPx(4.0F), scope.toPx(4.0F)));
        }
    }

    /** A time axis's labels along the chart's bottom edge, each centred on its place and kept inside the width. */
    public static void drawLabels(DrawScope scope, java.util.List labels, ChartTextMeasurer measurer, TextStyle style) {
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
        for (int i = 0; i < labels.size(); i++) {
            ChartData text = ChartTextMeasurer.measure(measurer, (String) labels.get(i), style);
            int textWidth = (int) (text.size >> 32);
            // Centres the label under its sample, then clamps x to between 0 and width -
            // textWidth. For example, width 300 and three labels 40 wide give x values of 0, 130
            // and 260. A label wider than the chart starts at 0.
            float x = Math.max(0F, Math.min(width - textWidth, toX(scope, i, labels.size()) - textWidth / 2F));
            // y is the height minus the text's height, taken from the lower 32 bits of its packed
            // size, so the labels sit on the bottom edge.
            ResultsKt.drawChartText(scope, text, ComposeRuntimeHelper.packTwoFloats(x, height - (int) (text.size & 0xffffffffL)));
        }
    }

    /** An infinite transition remembered by the composition (see InfiniteTransition). */
    public static InfiniteTransition infiniteTransition(String label, Composer composer, int changed) {
        // The transition is created once per call site and then reused; a later label is ignored
        // because the remembered transition is returned as is.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyMarker.EMPTY) {
            remembered = new InfiniteTransition(label);
            composer.updateRememberedValue(remembered);
        }
        return (InfiniteTransition) remembered;
    }

    /** A float that the transition animates from initial to target by spec. */
    public static InfiniteTransition.Value animateFloat(InfiniteTransition transition, float initial, float target, InfiniteTransition.Repeat spec,
            String label, Composer composer, int changed, int defaults) {
        // The non-short-circuit | makes all three changed calls run on every composition, which
        // keeps the composer's slot reads in the same order.
        boolean inputsChanged = composer.changed(transition) | composer.changed(initial) | composer.changed(target);
        Object remembered = composer.rememberedValue();
        // A new spec alone does not rebuild the value. Only a first composition or a change to
        // transition, initial or target does.
        if (inputsChanged || remembered == ComposerEmptyMarker.EMPTY) {
            remembered = new InfiniteTransition.Value(transition, initial, target, spec);
            composer.updateRememberedValue(remembered);
        }
        return (InfiniteTransition.Value) remembered;
    }
}
