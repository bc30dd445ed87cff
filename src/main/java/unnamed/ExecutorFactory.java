/*
 * Static screen helpers, mostly forwarding to other helpers with defaults filled in. The icons are
 * built once and cached in static fields. The composables follow the Compose convention of taking
 * a Composer and changed flags.
 */
package unnamed;

/** Small composables of the app's screens. */
public abstract class ExecutorFactory {
    /** A chip's label in color; ContentLambda's body 2 restarts it. */
    public static void chipText(String text, long color, Composer composer, int changed) {
        // The restart group lets Compose run this function again on its own when state read inside
        // it changes.
        composer.startRestartGroup(-1419512630);
        ContentSurface.StyledText(text, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        // endRestartGroup returns null when nothing in the group can cause a restart; only a
        // non-null scope gets a block.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block holds text, color and changed, so a restart redraws the same chip without
            // the caller.
            scope.block = new ContentLambda(changed, 2, color, text);
        }
    }

    /** A coroutine dispatcher that runs its blocks on the executor. */
    public static kotlinx.coroutines.CoroutineDispatcher fromExecutor(java.util.concurrent.Executor executor) {
        // The Java name of Executor.asCoroutineDispatcher; blocks run on whatever threads the
        // executor provides.
        return kotlinx.coroutines.ExecutorsKt.from(executor);
    }

    /** A detail's label and its value. */
    public static void InfoRow(String label, String value, Modifier modifier, Composer composer, int changed) {
        // The replaceable group keeps label and value together as one unit in the slot table.
        composer.startReplaceableGroup(-1201376110);
        ScreenSupport.text(label, composer);
        ScreenSupport.text(value, composer);
        composer.endGroup(false);
    }

    /** An instant as a short local date and time. */
    public static String formatInstant(java.time.Instant instant, Composer composer) {
        // The zone and the locale's format are looked up on each call, so a changed device zone
        // shows in the next result.
        return java.time.format.DateTimeFormatter.ofLocalizedDateTime(java.time.format.FormatStyle.SHORT)
                .withZone(java.time.ZoneId.systemDefault()).format(instant);
    }

    private static VectorIcon addIcon;

    /** The add-device row's trailing icon: a placeholder, one solid plus. */
    public static VectorIcon roomsIcon() {
        // Built on first use, then the same icon is returned on every later call.
        if (addIcon == null) {
            addIcon = IconFactory.placeholder("Add", "M11,4", "H13", "V11", "H20", "V13", "H13", "V20", "H11", "V13", "H4", "V11", "H11", "Z");
        }
        return addIcon;
    }

    /** A flow row (FlowLayouts.flowRow): its content's children in rows spaced by the arrangements, the modifier at its default. */
    public static void layout(Modifier modifier, Object horizontal, Object vertical, Object overflow, int maxItems, int maxLines,
            ComposableFunction3 content, Composer composer, int changed, int defaults) {
        // A null modifier becomes the empty Modifier.INSTANCE; every other argument passes through
        // unchanged.
        FlowLayouts.flowRow(modifier == null ? Modifier.INSTANCE : modifier, horizontal, vertical, overflow, maxItems, maxLines, content, composer, changed, defaults);
    }

    /** The airing card's chips: a flow row. */
    public static void chipRow(Modifier modifier, Object horizontal, Object vertical, Object overflow, int maxItems, int maxLines,
            ComposableFunction3 content, Composer composer, int changed, int defaults) {
        // Adds nothing of its own: the arguments go unchanged to layout.
        layout(modifier, horizontal, vertical, overflow, maxItems, maxLines, content, composer, changed, defaults);
    }
}
