/*
 * Static helpers for the home screens, in three groups. Text sizes are packed into a long, and
 * every sp-style alias ends in packFloatWithBits with the same unit bits. Several names are thin
 * forwards to NodeUpdater and ComposeRuntimeHelper. The small composables include three action
 * buttons that share actionButton and differ only in group key and restart kind; buildDigitLabel
 * is the one pure lookup.
 */
package unnamed;

/** Helpers of the home screens' units and values. */
public abstract class HomeUiHelpers {
    /** Packs a float with unit bits in the upper half, as text units are stored. */
    public static long packFloatWithBits(float value, long unitBits) {
        // The mask keeps the float's 32 raw bits in the low half. Without it, a negative value,
        // whose raw bits form a negative int, would sign-extend and overwrite the unit bits.
        // Example: 1.0f has raw bits 0x3F800000, so sp(1) returns 0x13F800000.
        return unitBits | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** value scaled pixels as a text unit. */
    public static long sp(int value) {
        // 4294967296 is 1L << 32, so the upper half holds 1. packInt, fontSize, spFromInt and toSp
        // all return exactly this value.
        return packFloatWithBits(value, 4294967296L);
    }

    /** value scaled pixels as a text unit. */
    public static long sp(double value) {
        // The double is narrowed to float before packing, so any precision beyond a float's is
        // lost. packDouble and spFromDouble return the same result.
        return packFloatWithBits((float) value, 4294967296L);
    }

    public static long packInt(int value) {
        return sp(value);
    }

    public static long fontSize(int value) {
        return sp(value);
    }

    public static long packDouble(double value) {
        return sp(value);
    }

    public static void update(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        // update and setNode are the same forward; both leave the change check to
        // NodeUpdater.updateIfChanged.
        NodeUpdater.updateIfChanged(setter, composer, value);
    }

    public static void setNode(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        NodeUpdater.updateIfChanged(setter, composer, value);
    }

    /** addSideEffect under the name the Today index content calls it. */
    public static void apply(Composer composer, ComposerKey key) {
        addSideEffect(composer, key);
    }

    public static void addSideEffect(Composer composer, kotlin.jvm.functions.Function2 block) {
        ComposeRuntimeHelper.addSideEffect(composer, block);
    }

    public static void applyCompositeHash(Composer composer, kotlin.jvm.functions.Function2 block) {
        ComposeRuntimeHelper.addSideEffect(composer, block);
    }

    /**
     * The room reference of a home's device for a situation card: its id, its code "d" and the id,
     * and its name from the labels (the code when it has none); null when the home has no such device.
     */
    public static RoomRef buildDigitLabel(int deviceId, java.util.LinkedHashMap labels) {
        // The key test comes first, so a device present with a null label still yields a reference
        // named by its code. Example: deviceId 7 with labels {7=null} gives RoomRef(7, "d7",
        // "d7"), and with no key 7 the result is null. The int is boxed to Integer for the lookup,
        // so a map keyed by Long never matches.
        if (!labels.containsKey(deviceId)) {
            return null;
        }
        String token = "d" + deviceId;
        Object label = labels.get(deviceId);
        // A label that is not a String throws ClassCastException here.
        return new RoomRef(deviceId, token, label != null ? (String) label : token);
    }

    /** Runs the layout-node check (a ComposerKey, held by some screens as a NodeUpdater) on the current node. */
    public static void applyUpdater(Composer composer, Object block) {
        ComposeRuntimeHelper.addSideEffect(composer, (kotlin.jvm.functions.Function2) block);
    }

    public static long spFromInt(int value) {
        return sp(value);
    }

    public static long spFromDouble(double value) {
        return sp(value);
    }
    /** The primary action: a button labelled label that runs action when clicked while enabled. */
    public static void primaryAction(int changed, Callable2 action, Composer composer, String label, boolean enabled) {
        // Each action level has its own group key, so the three groups stay apart. The kind, 1, 2
        // or 3, is stored in the restart block.
        actionButton(-1209476501, 1, changed, action, composer, label, enabled);
    }

    /** The secondary action, a button as the primary one. */
    public static void secondaryAction(int changed, Callable2 action, Composer composer, String label, boolean enabled) {
        actionButton(-1209476502, 2, changed, action, composer, label, enabled);
    }

    /** The tertiary action, a button as the primary one. */
    public static void tertiaryAction(int changed, Callable2 action, Composer composer, String label, boolean enabled) {
        actionButton(-1209476503, 3, changed, action, composer, label, enabled);
    }

    /** A labelled button under its own group key; its restart block is DeferredCall of the given kind. */
    static void actionButton(int key, int kind, int changed, Callable2 action, Composer composer, String label, boolean enabled) {
        composer.startRestartGroup(key);
        // For each parameter, the higher bit means changed and the lower bit unchanged: label 4/2,
        // action 32/16, enabled 256/128. Example: with changed = 0 and nothing changed, dirty =
        // 146 and dirty & 147 = 146, so the body may be skipped. If only label changed, dirty =
        // 148 and dirty & 147 = 144, so the body runs.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(action) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The button's content lambda is remembered under key + 8 and draws label with the
            // composer it receives.
            MemoizedLambda content = ComposableLambdaFactory.rememberComposableLambda(key + 8, (kotlin.jvm.functions.Function3) (scope, inner, flags) -> {
                ScreenSupport.text(label, (Composer) inner);
                return kotlin.Unit.INSTANCE;
            }, composer);
            ComposableLambdaFactory.textButton(action, null, enabled, null, null, null, content, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the original changed flags, not dirty, so a restart
        // recomputes the change bits afresh.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DeferredCall(label, enabled, action, changed, kind);
        }
    }

    public static void applyIfChanged(Composer composer, ComposerKey key) {
        ComposeRuntimeHelper.addSideEffect(composer, key);
    }

    public static long toSp(int value) {
        return sp(value);
    }

    /** A section's label: semi-bold text (its restart is ScreenContentLambda's body 17). */
    public static void sectionLabel(String text, Composer composer, int changed) {
        ScreenSupport.styledText(-1201330017, 17, text, ColorTokens.primaryText, sp(13), FontWeight.SemiBold, composer);
    }

    /** A section's note: small text in the secondary colour (its restart is ScreenContentLambda's default body). */
    public static void sectionNote(String text, Composer composer, int changed) {
        ScreenSupport.styledText(-1201330029, -1, text, ColorTokens.secondaryText, sp(12), FontWeight.Normal, composer);
    }

    /** The home location page's intro (HomeLocationScreen.kt's LocationIntro); its restart is SwitchComposableLambda's body 13. */
    public static void LocationIntro(Callable2 approximate, Callable2 precise, Callable2 search, Composer composer, int changed) {
        HomeLocationScreenKt.LocationIntro(approximate, precise, search, composer, changed);
    }
}
