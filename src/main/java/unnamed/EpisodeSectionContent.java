/*
 * Draws one of two list sections inside a column. Variant 0 draws a timeline of Evidence items,
 * and any other variant draws a list of Pollutant rows. Each branch first asks
 * composer.shouldExecute whether to run and otherwise skips to the group end. When it runs, it
 * emits an uppercase heading and then one row per list element. Each row picks a label through
 * several fallbacks, builds an accessibility description that is remembered per description
 * string, and emits nested layout nodes. Every conditional branch is wrapped in a replaceable
 * group with a fixed key, and every start must be matched by an endGroup.
 */
package unnamed;

import com.caldevik.app.R;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Locale;

public final class EpisodeSectionContent implements ComposableLambda3 {
    /**
     * Chooses the section: 0 draws the evidence timeline, and every other value draws the
     * pollutant list.
     */
    public final int variant;
    /**
     * Holds Evidence elements for variant 0 and Pollutant elements otherwise. Each element is cast
     * to the type its branch expects, so an element of the other type throws ClassCastException
     * while iterating.
     */
    public final ArrayList items;

    public EpisodeSectionContent(int i, ArrayList arrayList) {
        this.variant = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // rememberedValue returns this sentinel when nothing has been stored yet. The rows compare
        // against it to decide whether to create their semantics object.
        EmptyMarker emptyMarkerType = ComposerEmptyMarker.EMPTY;
        ArrayList arrayList = this.items;
        switch (variant) {
            case 0: {
                ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                columnScopeHolder.getClass();
                // The body runs only if shouldExecute accepts. Its second argument is false
                // exactly when changed & 0x11 equals 16: changed = 16 gives false, while changed =
                // 17 or changed = 0 gives true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EpisodeComponents.uppercaseLabel(StringResolver.stringResource(R.string.episode_section_timeline, composer), composer, 0);
                    int size = arrayList.size();
                    int i = 0;
                    // size is read once before the loop, and the index advances before the element
                    // is used, so each of the first size elements is visited exactly once.
                    while (i < size) {
                        Object item = arrayList.get(i);
                        i++;
                        Evidence evidence = (Evidence) item;
                        String label = evidence.title;
                        TimelineTone timelineTone = evidence.source;
                        // The label comes from evidence.title first, then from the formatted
                        // report row built from reportTitle, then from the kind-based string in
                        // the block below.
                        if (label == null) {
                            // This opens the outer group for the no-title case. The nested groups
                            // with keys 138676933 and 138676934 tell apart a missing and a present
                            // reportTitle.
                            composer.startReplaceableGroup(138676934);
                            String reportTitle = evidence.reportTitle;
                            if (reportTitle == null) {
                                composer.startReplaceableGroup(138676933);
                                composer.endGroup(false);
                                // label stays null here so that the kind block below supplies it.
                                label = null;
                            } else {
                                composer.startReplaceableGroup(138676934);
                                label = StringResolver.getFormatted(R.string.episode_report_row, new Object[]{reportTitle}, composer);
                                composer.endGroup(false);
                            }
                        } else {
                            composer.startReplaceableGroup(-1519548723);
                        }
                        // Closes the outer group opened by whichever branch ran above, keeping the
                        // start and end calls balanced.
                        composer.endGroup(false);
                        // Without a title, the label is taken from the evidence kind.
                        kindLabel: {
                            if (label == null) {
                                // The group opened here, or the one in the else branch, is closed
                                // by the endGroup after the labeled block. The CustomKind exit
                                // still reaches that endGroup because break only leaves the block.
                                composer.startReplaceableGroup(-1519544564);
                                EvidenceKind kind = evidence.kind;
                                int groupKey;
                                int stringId;
                                // Each known singleton kind sets a group key and a string
                                // resource. The single groupString call after the chain then opens
                                // that group, reads the string and closes it. Adding a kind means
                                // adding a pair of key and resource here.
                                if (Equality.areEqual(kind, DetectedKind.INSTANCE)) {
                                    groupKey = 631021324;
                                    stringId = R.string.episode_timeline_kind_detected;
                                } else if (Equality.areEqual(kind, ActiveKind.INSTANCE)) {
                                    groupKey = 631024202;
                                    stringId = R.string.episode_timeline_kind_active;
                                } else if (Equality.areEqual(kind, ImprovingKind.INSTANCE)) {
                                    groupKey = 631027117;
                                    stringId = R.string.episode_timeline_kind_improving;
                                } else if (Equality.areEqual(kind, PartialKind.INSTANCE)) {
                                    groupKey = 631030059;
                                    stringId = R.string.episode_timeline_kind_partial;
                                } else if (Equality.areEqual(kind, UnverifiableKind.INSTANCE)) {
                                    groupKey = 631033104;
                                    stringId = R.string.episode_timeline_kind_unverifiable;
                                } else if (Equality.areEqual(kind, TargetReachedKind.INSTANCE)) {
                                    groupKey = 631036338;
                                    stringId = R.string.episode_timeline_kind_target_reached;
                                } else if (Equality.areEqual(kind, StableRecoveryKind.INSTANCE)) {
                                    groupKey = 631039667;
                                    stringId = R.string.episode_timeline_kind_stable_recovery;
                                } else if (Equality.areEqual(kind, ReboundKind.INSTANCE)) {
                                    groupKey = 631042795;
                                    stringId = R.string.episode_timeline_kind_rebound;
                                } else if (Equality.areEqual(kind, UserReportKind.INSTANCE)) {
                                    groupKey = 631045775;
                                    stringId = R.string.episode_timeline_kind_user_report;
                                } else if (Equality.areEqual(kind, ActionObservedKind.INSTANCE)) {
                                    groupKey = 631049011;
                                    stringId = R.string.episode_timeline_kind_action_observed;
                                } else if (Equality.areEqual(kind, IneffectiveKind.INSTANCE)) {
                                    groupKey = 631052271;
                                    stringId = R.string.episode_timeline_kind_ineffective;
                                } else {
                                    // CustomKind brings its own text. It opens an empty group for
                                    // consistency and leaves the block early, skipping the shared
                                    // groupString call.
                                    if (kind instanceof CustomKind) {
                                        composer.startReplaceableGroup(631057368);
                                        composer.endGroup(false);
                                        label = ((CustomKind) kind).text;
                                        break kindLabel;
                                    }
                                    // Any other non-null kind throws the branch error. A null kind
                                    // falls through to the generic fallback string.
                                    if (kind != null) {
                                        throw HashCombine.branchError(composer, 631020915, false);
                                    }
                                    groupKey = 631057927;
                                    stringId = R.string.episode_timeline_fallback;
                                }
                                label = StringBuilders.groupString(composer, groupKey, stringId, composer, false);
                            } else {
                                composer.startReplaceableGroup(-1519548687);
                            }
                        }
                        // Closes the group opened at the start of the kind block or in its else
                        // branch.
                        composer.endGroup(false);
                        // detail uses evidence.detail and falls back to evidence.summary. It can
                        // still be null, and then it is left out of the description and of the
                        // detail line.
                        String detail = evidence.detail;
                        if (detail == null) {
                            detail = evidence.summary;
                        }
                        Instant occurredAt = evidence.occurredAt;
                        String timestamp;
                        // The timestamp is formatted with the shared EpisodeComponents.timeFormat
                        // only when occurredAt is present. Otherwise it stays null and is skipped
                        // later.
                        if (occurredAt != null) {
                            timestamp = EpisodeComponents.timeFormat.format(occurredAt);
                        } else {
                            timestamp = null;
                        }
                        // The description joins the non-null parts with ", ". For example, detail
                        // "Window opened" with timestamp "14:05" gives "Window opened, 14:05" as
                        // the second format argument. If both are null, the joined string is
                        // empty.
                        String description = StringResolver.getFormatted(R.string.episode_timeline_row_description,
                                new Object[]{label, ListUtil.joinToString(ArrayMath.listOfNotNull(new String[]{detail, timestamp}), ", ", null, null, null, 62)}, composer);
                        Modifier baseModifier = Modifier.INSTANCE;
                        Modifier fillWidth = SizeModifier.fillWidth(baseModifier, 1.0f);
                        // A new SemanticsTransform is built only when description changed or
                        // nothing has been remembered yet. Otherwise the stored instance is
                        // reused, so the semantics modifier stays the same object across
                        // recompositions with an unchanged description.
                        boolean descriptionChanged = composer.changed(description);
                        Object remembered = composer.rememberedValue();
                        if (descriptionChanged || remembered == emptyMarkerType) {
                            remembered = new SemanticsTransform(28, description);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier semantics = PointerInput.withSemantics(fillWidth, true, (ValueTransform) remembered);
                        // This is the measure policy for the outer row node opened below. It
                        // spaces its children 11 units apart and aligns them to the top.
                        ClipShape rowPolicy = ClipShapeFactory.create(new SpacedArrangement(11.0f, true, new ArrangementAlignment(2)), Alignments.TOP, composer, 54);
                        // The compound key hash, the composition locals and the materialized
                        // modifier are read before startNode and then pushed into the node through
                        // updateIfChanged once it exists.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composer, semantics);
                        ComposeNodeCompanion.COMPANION.getClass();
                        LayoutApplier layoutApplier = ChartStyles.textStyle;
                        // When the composer is inserting, this creates a new node with
                        // layoutApplier; otherwise it reuses the current one. The node stays open
                        // until the last endGroup(true) of the loop body.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(layoutApplier);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.updateIfChanged(ChartStyles.subtitleStyle, composer, rowPolicy);
                        NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composer, locals);
                        NodeUpdater.updateIfChanged(ChartStyles.accentStyle, composer, Integer.valueOf(hashCode));
                        HomeUiHelpers.addSideEffect(composer, ChartStyles.shape);
                        NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composer, materialized);
                        // The tone ordinal picks the dot colour. 0 uses RESOLVED at 0.8 alpha, 1
                        // uses PROGRESS and 2 uses INFERRED. Any other ordinal makes invoke return
                        // null after Logger2.unreachable.
                        int ordinal = timelineTone.ordinal();
                        long toneColor;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    Logger2.unreachable();
                                    return null;
                                }
                                toneColor = ColorTokens.INFERRED;
                            } else {
                                toneColor = ColorTokens.PROGRESS;
                            }
                        } else {
                            toneColor = ConstantsSource.withAlpha(0.8f, ColorTokens.RESOLVED);
                        }
                        // The dot is a box of size 7 with 5 units of padding on one side, drawn
                        // with toneColor in DOT_SHAPE.
                        BoxMeasure.render(Event.background(SizeModifier.size(PaddingModifier.paddingSides(baseModifier, 0.0f, 5.0f, 0.0f, 0.0f, 13), 7.0f), toneColor, DimensionFactory.DOT_SHAPE), composer, 0);
                        // The text column takes the remaining row width through weight 1. Its
                        // children are 2 units apart and aligned to the start.
                        WeightModifier weight = new WeightModifier(1.0f, true);
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(2.0f, true, new ArrangementAlignment(2)), Alignments.START, composer, 6);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext locals1 = composer.currentCompositionLocalMap();
                        Modifier materialized1 = ComposedModifiers.materialize(composer, weight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(layoutApplier);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.updateIfChanged(ChartStyles.subtitleStyle, composer, columnPolicy);
                        NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composer, locals1);
                        StringBuilders.setCompoundHash(hashCode1, composer, ChartStyles.accentStyle, composer, ChartStyles.shape);
                        NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composer, materialized1);
                        // This inner row holds the label and, for tones 1 and 2, a badge. Its
                        // children are 6 units apart and centred vertically.
                        ClipShape labelRowPolicy = ClipShapeFactory.create(new SpacedArrangement(6.0f, true, new ArrangementAlignment(2)), Alignments.CENTER_VERTICAL, composer, 54);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext locals2 = composer.currentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifiers.materialize(composer, baseModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(layoutApplier);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.updateIfChanged(ChartStyles.subtitleStyle, composer, labelRowPolicy);
                        NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composer, locals2);
                        StringBuilders.setCompoundHash(hashCode2, composer, ChartStyles.accentStyle, composer, ChartStyles.shape);
                        NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composer, materialized2);
                        long textColor = ColorTokens.ON_SURFACE;
                        // The label is drawn at size 13, semi-bold, in ON_SURFACE at 0.88 alpha.
                        ContentSurface.StyledText(label, null, ConstantsSource.withAlpha(0.88f, textColor), null, HomeUiHelpers.packInt(13), TextWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        // Tone 0 adds no badge but still opens and closes an empty group. Tone 1
                        // adds the episode_timeline_you badge in PROGRESS, and tone 2 adds the
                        // episode_timeline_inferred badge in INFERRED. Any other ordinal throws
                        // the branch error.
                        int ordinal2 = timelineTone.ordinal();
                        if (ordinal2 != 0) {
                            if (ordinal2 != 1) {
                                if (ordinal2 != 2) {
                                    throw HashCombine.branchError(composer, -1512964638, false);
                                }
                                composer.startReplaceableGroup(-1512956545);
                                EpisodeComponents.tintedSurface(StringResolver.stringResource(R.string.episode_timeline_inferred, composer), ColorTokens.INFERRED, false, true, true, composer, 28032, 0);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceableGroup(-1512962312);
                                EpisodeComponents.tintedSurface(StringResolver.stringResource(R.string.episode_timeline_you, composer), ColorTokens.PROGRESS, false, true, true, composer, 28032, 0);
                                composer.endGroup(false);
                            }
                        } else {
                            composer.startReplaceableGroup(-1512950745);
                            composer.endGroup(false);
                        }
                        // Closes the inner label row.
                        composer.endGroup(true);
                        // The detail line appears only when detail is non-null. Both branches
                        // start a group, so the endGroup below always has a partner.
                        if (detail == null) {
                            composer.startReplaceableGroup(-1058128254);
                        } else {
                            composer.startReplaceableGroup(-1058128253);
                            // The detail is drawn at size 11 in ON_SURFACE at 0.58 alpha, with its
                            // line height set to 15.
                            ContentSurface.StyledText(detail, null, ConstantsSource.withAlpha(0.58f, textColor), null, HomeUiHelpers.packInt(11), null, null, 0L, null, HomeUiHelpers.packInt(15), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                        }
                        composer.endGroup(false);
                        // Closes the text column. This places the timestamp after the column, as a
                        // direct child of the outer row.
                        composer.endGroup(true);
                        // The timestamp is drawn at size 10.5 and 0.5 alpha, only when it is
                        // non-null. Both branches open a group, as with the detail line.
                        if (timestamp == null) {
                            composer.startReplaceableGroup(-2038514997);
                        } else {
                            composer.startReplaceableGroup(-2038514996);
                            ContentSurface.StyledText(timestamp, null, ConstantsSource.withAlpha(0.5f, textColor), null, HomeUiHelpers.packDouble(10.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        }
                        composer.endGroup(false);
                        // Closes the outer row node for this evidence item.
                        composer.endGroup(true);
                    }
                } else {
                    // When shouldExecute declines, the whole section, heading included, is
                    // skipped.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every variant other than 0 draws the pollutant list with the same heading-and-rows
            // shape.
            default: {
                ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                columnScopeHolder.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EpisodeComponents.uppercaseLabel(StringResolver.stringResource(R.string.episode_section_pollutants, composer), composer, 0);
                    int size = arrayList.size();
                    int i = 0;
                    while (i < size) {
                        Object item = arrayList.get(i);
                        i++;
                        Pollutant pollutant = (Pollutant) item;
                        // The displayed name comes from pollutant.label, or from the channel when
                        // label is null.
                        String text = pollutant.label;
                        PollutantStatus pollutantStatus = pollutant.status;
                        if (text == null) {
                            composer.startReplaceableGroup(-1079874130);
                            text = pollutant.channel;
                            // Lowercasing with Locale.ROOT keeps the match independent of the
                            // device language. For example, "PM2.5" becomes "pm2.5" and matches
                            // below.
                            String key = text.toLowerCase(Locale.ROOT);
                            // Known channels get a localized name; others keep the raw channel.
                            switch (key) {
                                case "co2":
                                    text = StringBuilders.groupString(composer, 119877363, R.string.sensor_channel_co2, composer, false);
                                    break;
                                case "iaq":
                                    text = StringBuilders.groupString(composer, 119879187, R.string.sensor_channel_iaq, composer, false);
                                    break;
                                case "nox":
                                    text = StringBuilders.groupString(composer, 119887187, R.string.sensor_channel_nox, composer, false);
                                    break;
                                case "voc":
                                    text = StringBuilders.groupString(composer, 119885363, R.string.sensor_channel_voc, composer, false);
                                    break;
                                case "pm10":
                                    text = StringBuilders.groupString(composer, 119883508, R.string.sensor_channel_pm10, composer, false);
                                    break;
                                // The spellings pm25, pm2.5 and pm2_5 share one group key and one
                                // resource, so they all show the same name.
                                case "pm25":
                                    text = StringBuilders.groupString(composer, 119881620, R.string.sensor_channel_pm25, composer, false);
                                    break;
                                case "pm2.5":
                                    text = StringBuilders.groupString(composer, 119881620, R.string.sensor_channel_pm25, composer, false);
                                    break;
                                case "pm2_5":
                                    text = StringBuilders.groupString(composer, 119881620, R.string.sensor_channel_pm25, composer, false);
                                    break;
                                // An unmatched channel opens an empty group so that a group is
                                // emitted on every path, and text keeps the raw channel.
                                default:
                                    composer.startReplaceableGroup(119888938);
                                    composer.endGroup(false);
                                    break;
                            }
                        } else {
                            composer.startReplaceableGroup(-1079874533);
                        }
                        // Closes the outer group opened in either branch of the name fallback.
                        composer.endGroup(false);
                        ImprovingStatus improvingStatus = ImprovingStatus.INSTANCE;
                        boolean equals = pollutantStatus.equals(improvingStatus);
                        UnknownStatus unknownStatus = UnknownStatus.INSTANCE;
                        ResolvedStatus resolvedStatus = ResolvedStatus.INSTANCE;
                        Unresolved unresolved = Unresolved.INSTANCE;
                        String label;
                        // The status label comes from this order. Improving, unresolved, resolved
                        // and unknown map to fixed strings. OtherStatus supplies its own text. Any
                        // other status throws the branch error.
                        if (equals) {
                            label = StringBuilders.groupString(composer, -1486633379, R.string.episode_pollutant_improving, composer, false);
                        } else if (pollutantStatus.equals(unresolved)) {
                            label = StringBuilders.groupString(composer, -1486630370, R.string.episode_pollutant_unresolved, composer, false);
                        } else if (pollutantStatus.equals(resolvedStatus)) {
                            label = StringBuilders.groupString(composer, -1486627396, R.string.episode_pollutant_resolved, composer, false);
                        } else if (!pollutantStatus.equals(unknownStatus)) {
                            if (!(pollutantStatus instanceof OtherStatus)) {
                                throw HashCombine.branchError(composer, -1486634647, false);
                            }
                            composer.startReplaceableGroup(-1486618932);
                            composer.endGroup(false);
                            label = ((OtherStatus) pollutantStatus).text;
                        } else {
                            label = StringBuilders.groupString(composer, -1486624485, R.string.episode_pollutant_unknown, composer, false);
                        }
                        // The spoken description combines the name and the status label as two
                        // format arguments, for example the CO2 channel name with the improving
                        // label.
                        String description = StringResolver.getFormatted(R.string.episode_pollutant_description, new Object[]{text, label}, composer);
                        Modifier fillWidth = SizeModifier.fillWidth(Modifier.INSTANCE, 1.0f);
                        boolean descriptionChanged = composer.changed(description);
                        Object remembered = composer.rememberedValue();
                        // This follows the same remember pattern as the timeline rows, with a
                        // different first argument to SemanticsTransform.
                        if (descriptionChanged || remembered == emptyMarkerType) {
                            remembered = new SemanticsTransform(29, description);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier semantics = PointerInput.withSemantics(fillWidth, true, (ValueTransform) remembered);
                        // The row spaces its children 10 units apart and centres them vertically,
                        // unlike the top-aligned timeline row.
                        ClipShape rowPolicy = ClipShapeFactory.create(new SpacedArrangement(10.0f, true, new ArrangementAlignment(2)), Alignments.CENTER_VERTICAL, composer, 54);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composer, semantics);
                        ComposeNodeCompanion.COMPANION.getClass();
                        LayoutApplier layoutApplier = ChartStyles.textStyle;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(layoutApplier);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.updateIfChanged(ChartStyles.subtitleStyle, composer, rowPolicy);
                        NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composer, locals);
                        NodeUpdater.updateIfChanged(ChartStyles.accentStyle, composer, Integer.valueOf(hashCode));
                        HomeUiHelpers.addSideEffect(composer, ChartStyles.shape);
                        NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composer, materialized);
                        long textColor = ColorTokens.ON_SURFACE;
                        ContentSurface.StyledText(text, null, ConstantsSource.withAlpha(0.86f, textColor), null, HomeUiHelpers.packInt(13), TextWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        // The spacer from RowScopeHolder.fillRemaining() sits between the name and
                        // the trailing note and badge.
                        Flags.spacer(composer, RowScopeHolder.fillRemaining());
                        String note = pollutant.note;
                        if (note == null) {
                            composer.startReplaceableGroup(-944686005);
                            composer.endGroup(false);
                        } else {
                            // The note, when present, is drawn at size 11 and 0.55 alpha. It has a
                            // weight of 2 with its boolean flag false and TextOverflowStyle(6) as
                            // overflow. Both branches close their group.
                            composer.startReplaceableGroup(-944686004);
                            long noteColor = ConstantsSource.withAlpha(0.55f, textColor);
                            long noteSize = HomeUiHelpers.packInt(11);
                            if (!(2.0f > 0.0)) {
                                ArgumentChecks.fail("invalid weight; must be greater than zero");
                            }
                            ContentSurface.StyledText(note, new WeightModifier(2.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 2.0f, false), noteColor, null, noteSize, null, null, 0L, new TextOverflowStyle(6), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261096);
                            composer.endGroup(false);
                        }
                        // The badge colour follows the same status order: PROGRESS, UNRESOLVED,
                        // RESOLVED, and ON_SURFACE at 0.55 alpha for unknown and OtherStatus. Any
                        // other status makes invoke return null after Logger2.unreachable.
                        long statusColor;
                        if (pollutantStatus.equals(improvingStatus)) {
                            statusColor = ColorTokens.PROGRESS;
                        } else if (pollutantStatus.equals(unresolved)) {
                            statusColor = ColorTokens.UNRESOLVED;
                        } else if (pollutantStatus.equals(resolvedStatus)) {
                            statusColor = ColorTokens.RESOLVED;
                        } else {
                            if (!pollutantStatus.equals(unknownStatus) && !(pollutantStatus instanceof OtherStatus)) {
                                Logger2.unreachable();
                                return null;
                            }
                            statusColor = ConstantsSource.withAlpha(0.55f, textColor);
                        }
                        EpisodeComponents.tintedSurface(label, statusColor, false, true, false, composer, 3456, 16);
                        // Closes the row node opened for this pollutant.
                        composer.endGroup(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
