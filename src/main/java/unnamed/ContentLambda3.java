package unnamed;

import com.caldevik.app.R;

import java.time.Instant;
import java.util.Iterator;

import kotlin.Unit;

/**
 * One composable lambda class serving four bodies, picked by mode; source and extra are cast to a
 * different type in each branch, so they must match the mode. Mode 1 (the episode's phase chips) is
 * the body kept here; modes 0, 2 and 3 wait in ContentLambda3Rest.
 */
public final class ContentLambda3 implements ComposableFunction3 {
    public final Object source;
    public final Object extra;
    public final boolean isCompact;
    public final int mode;

    public ContentLambda3(int mode, Object source, Object extra, boolean isCompact) {
        this.mode = mode;
        this.isCompact = isCompact;
        this.source = source;
        this.extra = extra;
    }

    /**
     * Fixes mode to 1, so source must be the status text and extra the episode.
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
        // Modes 0 to 2 take the composer and change flags from o1 and o2; the default branch reads
        // only o1.
        switch (mode) {
            default:
                {
                    String status = (String) source;
                    EpisodePresentation episode = (EpisodePresentation) extra;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The phase colour depends on the enum ordinal, so reordering the phase
                        // enum changes the colours.
                        int ordinal = episode.phase.ordinal();
                        String confidenceLabel = null;
                        chips: {
                            long phaseColor;
                            switch (ordinal) {
                                // Ordinals 0 and 6 share the neutral colour, and 4 and 5 share
                                // tertiary.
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
                                    // An unknown ordinal exits the chips block and returns null,
                                    // not Unit.
                                    break chips;
                            }
                            EpisodeComponents.chip(status, phaseColor, true, false, false, composer, 384, 24);
                            // Every optional chip opens a group with its own key and closes it
                            // with p(false) on both paths, so the group structure stays the same
                            // across recompositions.
                            if (!episode.isOpen) {
                                composer.startReplaceableGroup(-295947057);
                                EpisodeComponents.chip(StringResolver.stringResource(R.string.episode_chip_history, composer), ColorTokens.MUTED, false, false, false, composer, 384, 24);
                            } else {
                                composer.startReplaceableGroup(-584335761);
                            }
                            composer.endGroup(false);
                            if (isCompact) {
                                composer.startReplaceableGroup(-295943344);
                                EpisodeComponents.chip(StringResolver.stringResource(R.string.episode_chip_last_known, composer), ColorTokens.NEUTRAL, false, false, false, composer, 384,
                                        24);
                            } else {
                                composer.startReplaceableGroup(-584219697);
                            }
                            composer.endGroup(false);
                            Instant asOf = episode.asOf;
                            // A missing timestamp skips the "as of" chip and emits no chip for it.
                            if (asOf == null) {
                                composer.startReplaceableGroup(-584188388);
                            } else {
                                composer.startReplaceableGroup(-584188387);
                                Object[] args = new Object[1];
                                args[0] = EpisodeComponents.timeFormatter.format(asOf);
                                EpisodeComponents.chip(StringResolver.format(R.string.episode_chip_as_of, args, composer), ColorTokens.MUTED, false, false, false, composer, 384, 24);
                            }
                            composer.endGroup(false);
                            ConfidenceLevel confidence = episode.confidence;
                            if (confidence == null) {
                                composer.startReplaceableGroup(-584044889);
                            } else {
                                composer.startReplaceableGroup(-295934822);
                                int confidenceOrdinal = confidence.ordinal();
                                int labelRes;
                                // Confidence ordinals 0, 1 and 2 map to high, medium and low; any
                                // other value leaves the block and the lambda returns null.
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
                            // The confidence chip appears only when a confidence was set.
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
