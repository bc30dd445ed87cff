/*
 * Static helpers shared by several screens: a paint factory, border factories, a settings choice
 * row, body text, forwards to EpisodeComposables and a progress-ring canvas. Several methods are
 * aliases that pass straight through to one implementation under another name. The composable
 * helpers open and close their own groups, so every call leaves the composer's groups balanced.
 */
package unnamed;

/** Drawing helpers. */
public final class ContentRenderer {
    private ContentRenderer() {
    }

    /** A new anti-aliased paint. */
    public static DebugPaint createPaint() {
        DebugPaint paint = new DebugPaint();
        paint.setAntiAlias(true);
        return paint;
    }

    /** A border width dp wide in color (see BorderBrush). */
    public static OutlineStroke border(float width, long color) {
        // width and color are passed through unchanged; border, borderStroke and b all end here.
        return BorderBrush.stroke(width, color);
    }

    public static OutlineStroke borderStroke(float width, long color) {
        return border(width, color);
    }

    /**
     * A settings row choosing one of options: its icon, title and subtitle, then a button for each
     * option labelled by labelFor (option, composer, changed), the chosen one marked selected; a
     * click hands the option to onChange. With a note (the server does not keep the setting) the
     * note shows and the buttons are disabled.
     */
    public static void render(ImageVectorRef icon, String title, String subtitle, java.util.List<?> options, Object value,
            ComposableLambda3 labelFor, UnsupportedNote note, ValueTransform onChange, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1540238061);
        // The icon appears enabled only when there is no note.
        IconBadges.leadingIcon(icon, note == null, null, composer, 0);
        TextBlock.text(title, null, ColorTokens.textPrimary, null, 0L, FontWeight.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262074);
        TextBlock.text(subtitle, null, ColorTokens.textSecondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        for (Object option : options) {
            // labelFor runs once for each option, in list order, with changed 0.
            String label = (String) labelFor.invoke(option, composer, 0);
            // Selection uses equals, so a button is marked only when value equals one of the
            // options; a null value marks none.
            boolean selected = option.equals(value);
            // The selected button carries the state description "selected", and the others carry
            // none.
            Modifier state = PointerInput.semantics(Modifier.INSTANCE, false, receiver -> {
                ((SemanticsReceiver) receiver).stateDescription = selected ? "selected" : null;
                return kotlin.Unit.INSTANCE;
            });
            // Each button's lambda captures its own option, and the button is enabled only when
            // note is null.
            ComposableLambdaFactory.textButton(() -> onChange.transform(option), state, note == null, null, null, null,
                    new TitleLambda(0, label), composer, 0, 0);
        }
        if (note != null) {
            // The note's text is loaded from its resource id and drawn in the disabled color after
            // the buttons.
            TextBlock.text(StringResolver.stringResource(note.resId, composer), null, ColorTokens.textDisabled, null, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        // Closes the group opened at the start, once the options and the optional note are drawn.
        composer.endGroup(false);
    }

    /** Body text (its restart is ScreenContentLambda's body 0). */
    public static void render(String text, Composer composer, int changed) {
        // The text is drawn at 14 sp in normal weight and primary text color, under group key
        // -1201330000.
        ScreenSupport.styledText(-1201330000, 0, text, ColorTokens.primaryText, HomeUiHelpers.sp(14), FontWeight.Normal, composer);
    }

    /** The episode's section titles, its action's status badge and colour (EpisodeComposables'). */
    public static void sectionTitle(String text, Composer composer, int changed) {
        EpisodeComposables.sectionLabel(text, composer, changed);
    }

    public static void statusBadge(ActionKind kind, Composer composer, int changed) {
        EpisodeComposables.statusBadge(kind, composer, changed);
    }

    public static long statusColor(ActionKind kind) {
        return EpisodeComposables.statusColor(kind);
    }

    /** A border width dp wide in color, under the name the value card gives it. */
    public static OutlineStroke b(float width, long color) {
        return border(width, color);
    }

    /** A layer that block draws behind the node's content (the value card's; its pivot, 0.5, is the middle). */
    public static Modifier x(Modifier modifier, float pivot, ValueTransform block) {
        // pivot is not passed on; only block reaches drawBehind.
        return DrawBehind.drawBehind(modifier, block);
    }

    /**
     * The air card's scene (AirQualityCardContent): a canvas in the modifier's room with a ring of progress (0 to 1) in accent,
     * dimmed to 55% unless active; overlays are its overlay layers (the card passes none). ActionWrapper restarts it. The
     * scene's full drawing (glows, trails, particles: DispatchLambdaRest's body 2) waits out with ProgressAnimation.
     */
    public static void render(float progress, long accent, boolean active, Modifier modifier, java.util.List overlays, Composer composer, int changed) {
        composer.startRestartGroup(-1540238062);
        ValueTransform ring = obj -> {
            DrawScope scope = (DrawScope) obj;
            // The arc starts at -90 degrees (the top) and sweeps 360 times the clamped progress.
            // For example, 0.25 sweeps 90 degrees and 1.5 sweeps the full 360. The stroke is 4 dp
            // converted to px.
            DrawScope.drawArc(scope, accent, -90.0F, 360.0F * IntrinsicsJvm.coerceIn(progress, 0.0F, 1.0F), 0L, scope.size, active ? 1.0F : 0.55F,
                    new Stroke(scope.toPx(4.0F), 4.0F, 1, 0, null, 0), 0);
            return kotlin.Unit.INSTANCE;
        };
        // An empty spacer carries the draw-behind modifier, so the ring fills whatever size the
        // modifier gives it.
        Spacers.spacer(composer, DrawBehind.drawBehind(modifier, ring));
        RecomposeScope scope = composer.endRestartGroup();
        // When the composer returns a scope, it gets an ActionWrapper holding the same arguments,
        // so a restart can call this method again.
        if (scope != null) {
            scope.block = new ActionWrapper(progress, accent, active, modifier, overlays, changed);
        }
    }
}
