/*
 * Static composable helpers for cards: scrolling, metric columns, gauges, charts, icons and number
 * formatting. Nodes are emitted straight through the composer. A reusable node is created with its
 * applier while the composer is inserting and reused otherwise. Its slots are then written only
 * when their values change, and the group closes with endGroup(true). rememberScroll keeps one
 * ScrollPosition per call site across recompositions, for verticalScroll to attach to a modifier
 * chain.
 */
package unnamed;

/** Scrolling. */
public abstract class MessageRenderer {
    /** The message of the error that a detailed pairing error carries. */
    public static int messageResFor(PairingError detail) {
        return detail.getMessageRes();
    }

    /** value rounded to the nearest integer (NaN cannot be rounded). */
    public static int roundToInt(double value) {
        // Kotlin's roundToInt rounds ties toward positive infinity (2.5 gives 3, -2.5 gives -2).
        // It clamps values beyond the Int range to Int's limits and throws on NaN.
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** A scroll position remembered at this point of the composition. */
    public static ScrollPosition rememberScroll(Composer composer) {
        // The first composition at this call site finds the empty marker and stores a new
        // ScrollPosition. Later recompositions get that same instance back, so the scroll offset
        // survives them.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyMarker.EMPTY) {
            remembered = new ScrollPosition();
            composer.updateRememberedValue(remembered);
        }
        return (ScrollPosition) remembered;
    }

    /** Lets the node's content scroll vertically by position while enabled. */
    public static Modifier verticalScroll(Modifier modifier, ScrollPosition position, boolean enabled) {
        // The Scroll element is appended after the modifier's existing elements, so it comes last
        // in the chain.
        return modifier.then(new Scroll(position, enabled));
    }

    /** A modifier element that scrolls its node's content. */
    public static final class Scroll implements Modifier.Element {
        public final ScrollPosition position;
        public final boolean enabled;

        Scroll(ScrollPosition position, boolean enabled) {
            this.position = position;
            this.enabled = enabled;
        }
    }

    /** A card's section title (the episode screen's, ContentRenderer.sectionTitle). */
    public static void sectionTitle(String text, Composer composer, int changed) {
        ContentRenderer.sectionTitle(text, composer, changed);
    }

    /** A metric of a card: a column of its title, its value in color (a band's or an accent) and a detail line. */
    public static void metricRow(String title, String value, String detail, long color, Modifier modifier, Composer composer, int changed) {
        // Creates a node with the shared applier on first insertion and reuses the existing one on
        // recomposition; both paths end in endGroup(true).
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposerSlots.APPLIER);
        } else {
            composer.useNode();
        }
        // The column policy and the modifier are written only when they differ from what the node
        // holds. A null modifier becomes Modifier.INSTANCE.
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer,
                ColumnPolicies.columnPolicy(new RoundedShapeConfig(2.0F, true, new Errors(2)), WindowBoundsProvider.START, composer, 6));
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, modifier == null ? Modifier.INSTANCE : modifier);
        // The title and detail always use the secondary text color; only the value line takes the
        // caller's color.
        ContentSurface.StyledText(title, null, ColorTokens.textSecondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        ContentSurface.StyledText(value, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        ContentSurface.StyledText(detail, null, ColorTokens.textSecondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        composer.endGroup(true);
    }

    /** value as a whole number ("71" for 70.6). */
    public static String formatWhole(double value) {
        // Goes through roundToInt, so 70.5 gives "71", -0.5 gives "0", and NaN throws.
        return String.valueOf(roundToInt(value));
    }

    /**
     * Separate appliers for the chart and gauge nodes, so each kind of node is created with its
     * own applier.
     */
    static final LayoutApplier CHART_APPLIER = new LayoutApplier("Chart"), GAUGE_APPLIER = new LayoutApplier("Gauge");

    /** A symbol (a glyph such as an emoji) shown as a text in tint. */
    public static void icon(String symbol, long tint, Composer composer, int changed, int defaults) {
        ContentSurface.StyledText(symbol, null, tint, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
    }

    /** A line chart of points (numbers, oldest first) in color; the node tree stand-in draws no line. */
    public static void sparkline(java.util.List points, long color, Modifier modifier, Float strokeScale, Composer composer, int changed, int defaults) {
        // Creates the chart node with CHART_APPLIER on first insertion and reuses it afterwards,
        // writing the modifier only when it changes.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(CHART_APPLIER);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, modifier);
        composer.endGroup(true);
    }

    /**
     * A round gauge of value in color over trackColor, its size by style, showing label or else the
     * value as a whole number. Bits 2 to 5 of defaults leave the modifier, track, style and label
     * at their defaults.
     */
    public static void gauge(float value, long color, Modifier modifier, Long trackColor, GaugeDefaults style, String label, Composer composer,
            int changed, int defaults) {
        // A default bit wins over the argument, and a null argument falls back the same way. With
        // defaults 4, a given modifier is ignored for Modifier.INSTANCE; bit 16 likewise selects
        // GaugeDefaults.standard.
        Modifier used = (defaults & 4) != 0 || modifier == null ? Modifier.INSTANCE : modifier;
        GaugeDefaults usedStyle = (defaults & 16) != 0 || style == null ? GaugeDefaults.standard : style;
        // With bit 32 or a null label the value is shown rounded by Math.round: 42.5f shows "43",
        // 42.4f shows "42", and -2.5f shows "-2".
        String shown = (defaults & 32) != 0 || label == null ? String.valueOf(Math.round(value)) : label;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(GAUGE_APPLIER);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_TEXT, composer, shown);
        // The node's size comes from the chosen style and is applied on top of the chosen
        // modifier.
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, SizeModifier.size(used, usedStyle.size));
        composer.endGroup(true);
    }

    /** The account's bridge for the app shell (its episode tracking, made once a repository: TrackingBindings.bindTracking). */
    public static TrackingManager bridgeFor(AccountRepository repository, android.content.Context context) {
        return TrackingBindings.bindTracking(repository, context);
    }

    /** A card button's content: its word ("Open"). */
    public static final ComposableLambda3 k = (scope, composer, changed) -> {
        // Resolves the open label from its string resource at each composition and writes it as
        // text.
        ScreenSupport.text(StringResolver.stringResource(com.caldevik.app.R.string.dsf_open, (Composer) composer), (Composer) composer);
        return kotlin.Unit.INSTANCE;
    };
}
