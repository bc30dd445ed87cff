/*
 * Draws one of two composable bodies chosen by mode: for mode 0, a row of report buttons with one
 * per DeviceNameRequest entry; for any other mode, a set of chips describing an episode's phase,
 * history, freshness and confidence. invoke copies the four fields into locals, casts source and
 * extra for the chosen branch, and reads the composer from o1 and the changed bits from o2. Both
 * bodies run only when composer.shouldExecute agrees; otherwise they skip the group. Both return
 * Unit, except when the chip body meets an unmatched enum.
 */
package unnamed;

import com.caldevik.app.R;

import java.time.Instant;
import java.util.Iterator;

import kotlin.Unit;

/**
 * One composable lambda class serving four bodies, picked by mode; source and extra are cast to a
 * different type in each branch, so they must match the mode. Modes 0 (the label offer's report buttons)
 * and 1 (the episode's phase chips) are the bodies kept here; modes 2 and 3 are in ContentLambda3Rest.
 */
public final class ContentLambda3 implements ComposableFunction3 {
    public final Object source;
    public final Object extra;
    public final boolean isCompact;
    /**
     * 0 selects the report-button body. Every other value, including the 1 set by the
     * three-argument constructor, selects the chip body.
     */
    public final int mode;

    public ContentLambda3(int mode, Object source, Object extra, boolean isCompact) {
        this.mode = mode;
        this.isCompact = isCompact;
        this.source = source;
        this.extra = extra;
    }

    /**
     * Convenience constructor for the chip body. It fixes mode to 1 and stores status and episode
     * in the slots the chip branch casts them from.
     */
    public ContentLambda3(String status, EpisodePresentation episodePresentation, boolean isCompact) {
        this.mode = 1;
        this.source = status;
        this.extra = episodePresentation;
        this.isCompact = isCompact;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposerEmptyMarker.EMPTY;
        Object extra = this.extra;
        boolean isCompact = this.isCompact;
        Object source = this.source;
        switch (mode) {
            case 0:
                {
                    StateProvider2 intent = (StateProvider2) source;
                    EntryRefresher refresher = (EntryRefresher) extra;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // Only bit 0 of changed and the 0x11 mask feed shouldExecute. When it
                    // declines, the else branch skips to the group end instead of emitting
                    // buttons.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Buttons follow the iteration order of DeviceNameRequest.entries. An
                        // empty entries list draws nothing inside the executed group.
                        Iterator iterator = DeviceNameRequest.entries.iterator();
                        while (iterator.hasNext()) {
                            Object[] args = new Object[1];
                            DeviceNameRequest request = (DeviceNameRequest) iterator.next();
                            String label = StringResolver.stringResource(request.labelRes, composer);
                            args[0] = label;
                            // description embeds the label through a format resource. It serves
                            // both as the click label and as the value of the semantics handler
                            // below.
                            String description = StringResolver.format(R.string.episode_label_report_description, args, composer);
                            RoundedShape shape = new RoundedShape(999.0F);
                            long baseColor = ColorUtil.OVERLAY_BASE;
                            // Fill and border share OVERLAY_BASE, at alpha 0.07 for the fill and
                            // 0.14 for the border.
                            long fillColor = ColorUtil.withAlpha(0.07F, baseColor);
                            OutlineStroke border = ContentRenderer.border(1.0F, ColorUtil.withAlpha(0.14F, baseColor));
                            // In compact mode the button is drawn at half alpha and, through
                            // enabled, is not clickable. The minimum height of 48 applies in both
                            // modes.
                            Modifier modifier = PaddingModifier.alpha(SizeModifier.minSize(0.0F, 48.0F, 1, Modifier.a), isCompact ? 0.5F : 1.0F);
                            boolean enabled = !isCompact;
                            ClickableOptions role = new ClickableOptions(0);
                            // The click handler is rebuilt when the intent, the refresher or the
                            // entry's ordinal changed, or when the slot still holds the empty
                            // marker; otherwise the stored ReportClickLambda is reused. The
                            // non-short-circuit | makes every changed check run on each pass.
                            boolean keysChanged = composer.changedInstance(intent) | composer.changedInstance(refresher) | composer.changed(request.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (keysChanged || onClick == empty) {
                                onClick = new ReportClickLambda(intent, refresher, request, 9);
                                composer.updateRememberedValue(onClick);
                            }
                            Modifier clickable = ClickableHelper.clickable(modifier, enabled, description, role, (Action) onClick, 8);
                            boolean descriptionChanged = composer.changed(description);
                            Object semantics = composer.rememberedValue();
                            // The semantics handler depends only on description, so it is rebuilt
                            // only when the formatted text changes or nothing is stored yet.
                            if (descriptionChanged || semantics == empty) {
                                semantics = new PointerHandler(0, description);
                                composer.updateRememberedValue(semantics);
                            }
                            // The surface receives the clickable modifier wrapped in semantics,
                            // the rounded shape, the fill and border, and a content lambda built
                            // from the label.
                            SurfaceComposable.surface(PointerInput.semantics(clickable, false, (ValueTransform) semantics), shape, fillColor, 0L, 0.0F, 0.0F, border,
                                    ComposableLambdaFactory.create(-788463034, new ScreenContentLambda(12, label), composer), composer, 14156160, 56);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    String status = (String) source;
                    EpisodePresentation episode = (EpisodePresentation) extra;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        int ordinal = episode.phase.ordinal();
                        String confidenceLabel = null;
                        chips: {
                            long phaseColor;
                            // The phase ordinal picks the status chip color: 0 and 6 neutral, 1
                            // primary, 2 secondary, 3 the accent at 45% alpha, and 4 and 5
                            // tertiary. Any other ordinal logs through noBranchMatched and leaves
                            // the chips block, so no chip is drawn.
                            switch (ordinal) {
                                case 0:
                                case 6:
                                    phaseColor = ColorTokens.NEUTRAL;
                                    break;
                                case 1:
                                    phaseColor = ColorTokens.PRIMARY;
                                    break;
                                case 2:
                                    phaseColor = ColorTokens.SECONDARY;
                                    break;
                                case 3:
                                    phaseColor = ColorUtil.withAlpha(0.45F, ColorTokens.ACCENT);
                                    break;
                                case 4:
                                case 5:
                                    phaseColor = ColorTokens.TERTIARY;
                                    break;
                                default:
                                    Logger2.noBranchMatched();
                                    break chips;
                            }
                            // The status chip always comes first and is the only chip created with
                            // the third flag set to true.
                            EpisodeComponents.chip(status, phaseColor, true, false, false, composer, 384, 24);
                            // Each optional chip sits in a replaceable group whose key differs
                            // between the shown and hidden branches, and endGroup follows either
                            // branch so the nesting stays balanced. The history chip appears only
                            // for episodes that are not open.
                            if (!episode.isOpen) {
                                composer.startReplaceableGroup(-295947057);
                                EpisodeComponents.chip(StringResolver.stringResource(R.string.episode_chip_history, composer), ColorTokens.MUTED, false, false, false, composer, 384, 24);
                            } else {
                                composer.startReplaceableGroup(-584335761);
                            }
                            composer.endGroup(false);
                            // The last-known chip appears only in compact mode.
                            if (isCompact) {
                                composer.startReplaceableGroup(-295943344);
                                EpisodeComponents.chip(StringResolver.stringResource(R.string.episode_chip_last_known, composer), ColorTokens.NEUTRAL, false, false, false, composer, 384,
                                        24);
                            } else {
                                composer.startReplaceableGroup(-584219697);
                            }
                            composer.endGroup(false);
                            // With an asOf instant, the chip text is the as-of format resource
                            // filled with timeFormatter's rendering of that instant. A null asOf
                            // shows no chip.
                            Instant asOf = episode.asOf;
                            if (asOf == null) {
                                composer.startReplaceableGroup(-584188388);
                            } else {
                                composer.startReplaceableGroup(-584188387);
                                Object[] args = new Object[1];
                                args[0] = EpisodeComponents.timeFormatter.format(asOf);
                                EpisodeComponents.chip(StringResolver.format(R.string.episode_chip_as_of, args, composer), ColorTokens.MUTED, false, false, false, composer, 384, 24);
                            }
                            composer.endGroup(false);
                            // Confidence is resolved to a string in one group and drawn in the
                            // next: ordinal 0 maps to high, 1 to medium and 2 to low. A null
                            // confidence leaves confidenceLabel null, which hides the chip below.
                            // An unknown ordinal logs and leaves the chips block.
                            ConfidenceLevel confidence = episode.confidence;
                            if (confidence == null) {
                                composer.startReplaceableGroup(-584044889);
                            } else {
                                composer.startReplaceableGroup(-295934822);
                                int confidenceOrdinal = confidence.ordinal();
                                int labelRes;
                                if (confidenceOrdinal != 0) {
                                    if (confidenceOrdinal != 1) {
                                        if (confidenceOrdinal != 2) {
                                            Logger2.noBranchMatched();
                                            break chips;
                                        }
                                        labelRes = R.string.episode_confidence_low;
                                    } else {
                                        labelRes = R.string.episode_confidence_medium;
                                    }
                                } else {
                                    labelRes = R.string.episode_confidence_high;
                                }
                                confidenceLabel = StringResolver.stringResource(labelRes, composer);
                            }
                            composer.endGroup(false);
                            if (confidenceLabel == null) {
                                composer.startReplaceableGroup(-584034411);
                            } else {
                                composer.startReplaceableGroup(-584034410);
                                EpisodeComponents.chip(confidenceLabel, ColorTokens.MUTED, false, false, false, composer, 384, 24);
                            }
                            composer.endGroup(false);
                            return unit;
                        }
                        // An unmatched enum branch leaves the lambda without a result.
                        return null;
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
