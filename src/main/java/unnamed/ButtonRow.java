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
        MessageRenderer.sparkline(model.values, color, SizeModifier.height(modifier, height), null, composer, 0, 0);
    }
}
