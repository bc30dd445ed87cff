/*
 * Static composable rows and ARGB colour helpers on top of ColorUtil. Each row opens a restart
 * group and a reusable row node. It creates the node when the composer is inserting and reuses it
 * otherwise, sets the row measure policy and modifier, and emits its texts. It then closes the
 * node and registers a restart block that calls it again with the same arguments. The colour
 * helpers build colours through fromArgb and read them back from the high 32 bits with toArgb.
 */
package unnamed;

import java.time.Instant;

/** Colors from ARGB values, back to ARGB, and between two colors (packed as ColorUtil packs them). */
public abstract class DividerRow extends ColorUtil {
    /** A divider: a full-width rule, 1 dp high, in the outline colour. */
    public static void q(int changed, Composer composer) {
        // The rule is full width (fraction 1) and 1 dp tall, and changed is passed through to
        // HorizontalRule.
        BoxMeasure.HorizontalRule(BackgroundModifiers.background(SizeModifier.height(SizeModifier.fillMaxWidth(Modifier.INSTANCE, 1.0F), 1.0F),
                ColorTokens.outline, BorderStyle.Solid), composer, changed);
    }

    /**
     * The chosen forecast hour: label and the time of the selected hour (now moved on by the
     * selection's bucket, in format's short style), then a divider when showDivider.
     */
    public static void render(ForecastSelectionState state, String label, Instant now, LocalizedTimeFormat format, boolean showDivider, Composer composer, int changed) {
        // Each method uses its own constant group key, so the composer can tell these groups
        // apart.
        composer.startRestartGroup(-702934871);
        composer.startReusableNode();
        // While inserting, the node doesn't exist yet and has to be created; on recomposition the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode(ComposerSlots.APPLIER);
        } else {
            composer.useNode();
        }
        // The measure policy and modifier are set on the node before its children are emitted.
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, ProgressRow.ROW);
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, SizeModifier.fillMaxWidth(Modifier.INSTANCE, 1.0F));
        ContentSurface.StyledText(label, null, ColorTokens.secondaryText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        // The time is shifted by the selection before formatting, so the text follows the selected
        // hour rather than now.
        ContentSurface.StyledText(format.formatTime(state.shiftByBucketHours(now)), null, ColorTokens.primaryText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262138);
        // endGroup(true) closes the node opened by startReusableNode, so the divider below lands
        // outside the row.
        composer.endGroup(true);
        // Each branch has its own key, so toggling showDivider swaps the group instead of reading
        // slots laid out for the other branch.
        composer.startReplaceableGroup(showDivider ? -702934870 : -702934869);
        if (showDivider) {
            q(0, composer);
        }
        composer.endGroup(false);
        // endRestartGroup returns null when nothing here can trigger recomposition, and then no
        // restart block is kept.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures every argument, so a restart redraws the same row.
            scope.block = new ComposableCallWrapper(state, label, now, format, showDivider, changed);
        }
    }

    /**
     * A forecast list's row: label and the item's time (short style), dimmed when not enabled;
     * ForecastRowLambda's body 0 restarts it.
     */
    public static void s(ForecastRowItem rowItem, boolean enabled, String label, Instant instant, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-702934868);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposerSlots.APPLIER);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, ProgressRow.ROW);
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, modifier);
        // Both texts share one colour: the primary text colour with factor 1.0 when enabled and
        // 0.4 when not.
        long color = ColorUtil.b(enabled ? 1.0F : 0.4F, ColorTokens.primaryText);
        ContentSurface.StyledText(label, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        // The time uses the shared EpisodeComponents.timeFormat, not a format passed in.
        ContentSurface.StyledText(EpisodeComponents.timeFormat.format(instant), null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262138);
        composer.endGroup(true);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ForecastRowLambda(rowItem, enabled, label, instant, modifier, changed);
        }
    }

    /** A time row: the instant in the short time style under modifier, then a divider; DividerRowFunction restarts it. */
    public static void render(Modifier modifier, Instant time, Composer composer, int changed) {
        composer.startRestartGroup(-702934867);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposerSlots.APPLIER);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, ProgressRow.ROW);
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, modifier);
        ContentSurface.StyledText(EpisodeComponents.timeFormat.format(time), null, ColorTokens.primaryText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262138);
        composer.endGroup(true);
        // The divider is emitted after the row node has closed, as the row's sibling rather than
        // its child.
        q(0, composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DividerRowFunction(modifier, time, changed, 0);
        }
    }

    /** An error code's row (SlotContent's): a swatch of its colour, then its label. */
    public static void render(String label, long color, Composer composer, int changed) {
        composer.startRestartGroup(-702934866);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposerSlots.APPLIER);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, ProgressRow.ROW);
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, SizeModifier.fillMaxWidth(Modifier.INSTANCE, 1.0F));
        // A 12 dp square filled with color forms the swatch in front of the label.
        BoxMeasure.box(BackgroundModifiers.background(SizeModifier.size(Modifier.INSTANCE, 12.0F), color, BorderStyle.Solid), composer, 0);
        ContentSurface.StyledText(label, null, ColorTokens.primaryText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262138);
        composer.endGroup(true);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-renders with the captured label and colour, ORing bit 0 into
            // changed before updateChangedFlags, as the other restart blocks do.
            scope.block = (next, flags) -> {
                render(label, color, (Composer) next, MaskUtil.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    private DividerRow() {
        // Abstract with a private constructor, so it is never instantiated and its members are
        // used statically; UNSPECIFIED goes to ColorUtil.
        super(UNSPECIFIED);
    }

    /**
     * colorFromLong, colorFrom and colorOf each pass argb straight to fromArgb and differ only by
     * name.
     */
    public static long colorFromLong(long argb) {
        return fromArgb(argb);
    }

    public static long colorFrom(long argb) {
        return fromArgb(argb);
    }

    public static long colorOf(long argb) {
        return fromArgb(argb);
    }

    /**
     * Masking stops sign extension: int -1 (all bits set) becomes 4294967295L, not -1L.
     */
    public static long fromInt(int argb) {
        return fromArgb(argb & 0xFFFFFFFFL);
    }

    public static long colorFromInt(int argb) {
        return fromInt(argb);
    }

    /** The ARGB value of color. */
    public static int toArgb(long color) {
        // The unsigned shift brings the high 32 bits down, and the cast keeps them as the ARGB
        // int.
        return (int) (color >>> 32);
    }

    /** A color of red, green, blue and alpha (0 to 1); bit 3 of defaults makes it opaque. */
    public static long gradientColor(float red, float green, float blue, float alpha, int defaults) {
        // Bit 3 (value 8) forces alpha to 1, so defaults 8 with alpha 0.5 still gives an opaque
        // colour.
        float a = (defaults & 8) != 0 ? 1F : alpha;
        // Alpha fills bits 24-31, red 16-23, green 8-15 and blue 0-7. Widening alpha to long
        // before the shift keeps 255 << 24 from becoming a negative int.
        return fromArgb(((long) channel(a) << 24) | (channel(red) << 16) | (channel(green) << 8) | channel(blue));
    }

    /** The color fraction of the way from start to stop, channel by channel. */
    public static long lerp(long start, long stop, float fraction) {
        int from = toArgb(start);
        int to = toArgb(stop);
        long argb = 0L;
        // Shifts 24, 16, 8 and 0 take alpha, red, green and blue in turn.
        for (int shift = 24; shift >= 0; shift -= 8) {
            int a = (from >>> shift) & 0xFF;
            int b = (to >>> shift) & 0xFF;
            // For example, channels 0 and 255 at fraction 0.5 give round(127.5) = 128 in that
            // channel's byte.
            argb |= (long) Math.round(a + (b - a) * fraction) << shift;
        }
        return fromArgb(argb);
    }

    private static int channel(float value) {
        // Clamps to 0..1 before scaling, so 1.2 gives 255, -0.1 gives 0 and 0.5 gives round(127.5)
        // = 128.
        return Math.round(Math.max(0F, Math.min(1F, value)) * 255F);
    }

    /** The node runs onClick on a click. */
    public static Modifier clickable(Modifier modifier, ClickAction onClick) {
        // Always passes enabled as true, null for the two middle arguments and 0 as the last.
        return ClickableHelper.clickable(modifier, true, null, null, onClick, 0);
    }
}
