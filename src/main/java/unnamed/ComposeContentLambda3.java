/*
 * Renders several small composable bodies behind one three-argument invoke, picking the body by
 * the kind fixed at construction: a list of items separated by dividers, an episode's action card,
 * an episode's progress card and, by default, a release label. Each body casts the stored payload
 * to the type it needs, takes the composer from the second argument and the change flags from the
 * third, and then either emits UI or skips to the end of its group. Every group or node a body
 * opens is closed before it returns, so each branch leaves the composer's group nesting balanced.
 * No body reads the first argument.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

import com.caldevik.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

// Shared implementation of several three-argument lambdas; kind selects which body runs (2, the
// episode's action and progress cards 3 and 4, and 14 as the default; the others are in
// ComposeContentLambda3Rest).
public final class ComposeContentLambda3 implements ComposableFunction3 {
    /**
     * Picks the switch branch in invoke. Any value other than 2, 3 or 4 falls to the default body.
     */
    public final int kind;
    /**
     * Holds the data for each kind: an array of item lambdas for 2, an EpisodeActionRow for 3, an
     * EpisodeProgress for 4, and otherwise a MutableValueState whose value is a Boolean. A payload
     * that does not fit its kind only fails when invoke casts it, with a ClassCastException.
     */
    public final Object payload;

    /**
     * Stores both values without checking that the payload matches the kind.
     */
    public ComposeContentLambda3(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Every branch returns Unit.INSTANCE. The third argument must be a non-null Integer of change
     * flags, because unboxing a null throws NullPointerException before any UI is emitted.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        int differentBit = 4;
        Modifier modifier = Modifier.Companion;
        EmptyValue empty = ComposerEmptyMarker.EMPTY;
        Unit unit = Unit.INSTANCE;
        boolean result = true;
        Object payload = this.payload;
        switch (kind) {
            case 2:
                {
                    ComposableFunction3[] items = (ComposableFunction3[]) payload;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // Runs the body only if shouldExecute agrees, given bit 0 of changed and
                    // whether bits 0 and 4 together differ from bit 4 alone. For example, changed
                    // 16 gives 16 & 0x11 == 16, so false is passed, while 0 or 17 passes true. If
                    // it declines, skipToGroupEnd below is the only call made.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        int index = 0;
                        // Each item gets its own full-width column node, padded by 13 and 5, with
                        // children stacked from the top and aligned to the start.
                        for (ComposableFunction3 item : items) {
                            int next = index + 1;
                            Modifier padded = PaddingModifier.padding(SizeModifier.fillMaxWidth(modifier, 1.0F), 13.0F, 5.0F);
                            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                            // The key hash, the composition locals and the materialized modifier
                            // are read before the node starts, so they can be written into its
                            // slots right after creation or reuse.
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            CompositionContext locals = composer.currentCompositionLocalMap();
                            Modifier materialized = ComposedModifiers.materialize(composer, padded);
                            LayoutApplier constructor = ComposerSlots.APPLIER;
                            composer.startReusableNode();
                            // A new node is created only while the composer is inserting.
                            // Otherwise the existing node at this position is reused.
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, columnPolicy);
                            NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, locals);
                            Integer keyHash = hashCode;
                            NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, keyHash);
                            ComposeRuntimeHelper.applySlot(composer, ComposerSlots.APPLY);
                            NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized);
                            // The item is called with the column scope and a fixed flag value of
                            // 6, not with this call's changed value.
                            item.invoke(ColumnScopeHolder.INSTANCE, composer, 6);
                            // Closes the node opened by startReusableNode. Each startReusableNode
                            // in this method is paired with an endGroup(true).
                            composer.endGroup(true);
                            // A divider follows every item except the last. With three items,
                            // dividers come after index 0 and index 1 only. Both branches open a
                            // replaceable group under its own key, and the shared endGroup(false)
                            // below closes it.
                            if (index < items.length - 1) {
                                composer.startReplaceableGroup(1332695048);
                                SettingsComponents.divider(0, composer);
                            } else {
                                composer.startReplaceableGroup(-1636110133);
                            }
                            composer.endGroup(false);
                            index = next;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    EpisodeActionRow action = (EpisodeActionRow) payload;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Chooses the section title in this order: live advice first, then the
                        // Ineffective status, else the plain action title. So an upcoming row
                        // whose status is Ineffective still shows the next-action title.
                        boolean upcoming = action.isLiveAdvice;
                        ActionKind status = action.evidence;
                        ContentRenderer.sectionTitle(StringResolver.stringResource(upcoming ? R.string.episode_section_next_action
                                : status == ActionKind.Ineffective ? R.string.episode_section_action_tried
                                : R.string.episode_section_action, composer), composer, 0);
                        int ordinal = status.ordinal();
                        // Ordinals 0 and 6 show only the dimmed unknown-action text. Every other
                        // status builds the badge row with its text column.
                        if (ordinal != 0 && ordinal != 6) {
                            composer.startReplaceableGroup(1797245129);
                            // The row spaces its children 10 apart and centers them vertically.
                            // The value 54 is passed through as flags.
                            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new SpacingAlignment(2)), Alignments.CENTER_VERTICALLY, composer, 54);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            CompositionContext rowLocals = composer.currentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifiers.materialize(composer, modifier);
                            LayoutApplier constructor = ComposerSlots.APPLIER;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerSlot setPolicy = ComposerSlots.SET_MEASURE_POLICY;
                            NodeUpdater.updateIfChanged(setPolicy, composer, rowPolicy);
                            ComposerSlot setLocals = ComposerSlots.SET_LOCALS;
                            NodeUpdater.updateIfChanged(setLocals, composer, rowLocals);
                            Integer keyHash = hashCode;
                            ComposerSlot setKeyHash = ComposerSlots.SET_KEY_HASH;
                            NodeUpdater.updateIfChanged(setKeyHash, composer, keyHash);
                            SlotAction apply = ComposerSlots.APPLY;
                            ComposeRuntimeHelper.applySlot(composer, apply);
                            ComposerSlot setModifier = ComposerSlots.SET_MODIFIER;
                            NodeUpdater.updateIfChanged(setModifier, composer, rowModifier);
                            ContentRenderer.statusBadge(status, composer, 0);
                            // The text column beside the status badge is weighted at 1 within the
                            // row and stacks its texts 3 apart.
                            WeightElement weight = new WeightElement(1.0F, true);
                            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(3.0F, true, new SpacingAlignment(2)), Alignments.START, composer, 6);
                            int columnHashCode = Long.hashCode(composer.compoundKeyHash);
                            CompositionContext columnLocals = composer.currentCompositionLocalMap();
                            Modifier columnModifier = ComposedModifiers.materialize(composer, weight);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.updateIfChanged(setPolicy, composer, columnPolicy);
                            NodeUpdater.updateIfChanged(setLocals, composer, columnLocals);
                            // Receives the same key-hash slot and apply action that the row passed
                            // in two separate calls above.
                            GroupHelpers.setHashAndApply(columnHashCode, composer, setKeyHash, composer, apply);
                            NodeUpdater.updateIfChanged(setModifier, composer, columnModifier);
                            String title = action.label;
                            // A missing title still opens and closes its own keyed group, so the
                            // column has the same group position whether or not a title is
                            // present.
                            if (title == null) {
                                composer.startReplaceableGroup(-1652081042);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceableGroup(-1652081041);
                                TextBlock.text(title, null, ColorTokens.TEXT_PRIMARY, null, HomeUiHelpers.sp(15), FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null,
                                        composer, 1597440, 0, 262058);
                                composer.endGroup(false);
                            }
                            String detail = action.detail;
                            if (detail == null) {
                                composer.startReplaceableGroup(-1651959708);
                            } else {
                                composer.startReplaceableGroup(-1651959707);
                                TextBlock.text(detail, null, ColorUtil.withAlpha(0.64F, ColorTokens.TEXT_PRIMARY), null, HomeUiHelpers.sp(12), null, null, 0L, null, HomeUiHelpers.sp(16),
                                        0, false, 0, 0, null, composer, 24576, 48, 260074);
                            }
                            // Closes whichever detail group the branch above opened.
                            composer.endGroup(false);
                            boolean upcomingNote = action.isLiveAdvice;
                            int groupKey;
                            int noteRes;
                            String note;
                            // Picks the note from the status and from live advice. Ordinal 1 shows
                            // the history note only when the row is not live advice. Ordinal 2
                            // shows the awaiting note for live advice and the history note
                            // otherwise. Ordinals 3, 4 and 5 always show their own note. For
                            // example, ordinal 2 with isLiveAdvice true yields the awaiting text.
                            // Any ordinal outside 0 to 6 reaches default and throws.
                            switch (status.ordinal()) {
                                case 0:
                                case 6:
                                    composer.startReplaceableGroup(-455933399);
                                    composer.endGroup(false);
                                    note = null;
                                    break;
                                case 1:
                                    composer.startReplaceableGroup(1093666532);
                                    if (upcomingNote) {
                                        composer.startReplaceableGroup(-456060375);
                                        composer.endGroup(false);
                                        note = null;
                                    } else {
                                        note = GroupHelpers.groupString(composer, 1093667400, R.string.episode_action_note_history, composer, false);
                                    }
                                    composer.endGroup(false);
                                    break;
                                case 2:
                                    composer.startReplaceableGroup(1093657973);
                                    note = upcomingNote ? GroupHelpers.groupString(composer, 1093658473, R.string.episode_action_note_awaiting, composer, false)
                                            : GroupHelpers.groupString(composer, 1093660360, R.string.episode_action_note_history, composer, false);
                                    composer.endGroup(false);
                                    break;
                                case 3:
                                    groupKey = 1093654761;
                                    noteRes = R.string.episode_action_note_inferred;
                                    note = GroupHelpers.groupString(composer, groupKey, noteRes, composer, false);
                                    break;
                                case 4:
                                    groupKey = 1093651375;
                                    noteRes = R.string.episode_action_note_user_confirmed;
                                    note = GroupHelpers.groupString(composer, groupKey, noteRes, composer, false);
                                    break;
                                case 5:
                                    groupKey = 1093663372;
                                    noteRes = R.string.episode_action_note_ineffective;
                                    note = GroupHelpers.groupString(composer, groupKey, noteRes, composer, false);
                                    break;
                                default:
                                    throw BranchErrors.noMatch(composer, 1093649802, false);
                            }
                            // The note takes the status colour at size 11. A null note emits no
                            // text but still opens a keyed group, which the endGroup below closes
                            // in both cases.
                            if (note == null) {
                                composer.startReplaceableGroup(-1651828640);
                            } else {
                                composer.startReplaceableGroup(-1651828639);
                                TextBlock.text(note, null, ContentRenderer.statusColor(status), null, HomeUiHelpers.sp(11), FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0,
                                        null, composer, 1597440, 0, 262058);
                            }
                            composer.endGroup(false);
                            // Unwinds in reverse order: the text column node, then the row node,
                            // then the replaceable group opened for the badge branch.
                            composer.endGroup(true);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1797239708);
                            TextBlock.text(StringResolver.stringResource(R.string.episode_action_unknown, composer), null, ColorUtil.withAlpha(0.7F, ColorTokens.TEXT_PRIMARY), null, HomeUiHelpers.sp(13),
                                    null, null, 0L, null, HomeUiHelpers.sp(18), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    EpisodeProgress progress = (EpisodeProgress) payload;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The progress card always shows the section title, the label at 0.86
                        // alpha and the footnote, whether or not there is a bar.
                        ContentRenderer.sectionTitle(StringResolver.stringResource(R.string.episode_section_progress, composer), composer, 0);
                        String label = progress.label;
                        long textColor = ColorTokens.TEXT_PRIMARY;
                        TextBlock.text(label, null, ColorUtil.withAlpha(0.86F, textColor), null, HomeUiHelpers.sp(13), FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1597440, 0, 262058);
                        // The bar is drawn only when a fraction is present. A null fraction opens
                        // an empty keyed group instead.
                        Number fraction = progress.fraction;
                        if (fraction == null) {
                            composer.startReplaceableGroup(-188332721);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-188332720);
                            double fractionValue = fraction.doubleValue();
                            // The track is full width and 6 high, clipped to a rounded shape of
                            // 999 and filled with the track colour at 0.08 alpha.
                            Modifier track = ClipModifier.clip(SizeModifier.height(SizeModifier.fillMaxWidth(modifier, 1.0F), 6.0F), DimensionFactory.rounded(999.0F));
                            long trackColor = ColorUtil.withAlpha(0.08F, ColorUtil.TRACK_BASE);
                            BasicShape rectangle = ClipModifier.RECTANGLE;
                            Modifier trackBackground = BackgroundModifier.background(track, trackColor, rectangle);
                            // The box aligns its content to the top start, so the filled part
                            // grows from the leading edge of the track.
                            BoxPolicy boxPolicy = BoxMeasure.policy(Alignments.TOP_START, false);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            CompositionContext locals = composer.currentCompositionLocalMap();
                            Modifier materialized = ComposedModifiers.materialize(composer, trackBackground);
                            LayoutApplier constructor = ComposerSlots.APPLIER;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, boxPolicy);
                            NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, locals);
                            Integer keyHash = hashCode;
                            NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, keyHash);
                            ComposeRuntimeHelper.applySlot(composer, ComposerSlots.APPLY);
                            NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized);
                            // The filled part uses the same height and rounding as the track. Its
                            // width fraction is narrowed to float and clamped to between 0.02 and
                            // 1. So 0.0 still draws a 2 percent sliver, 0.5 fills half, and 1.4
                            // fills the whole track.
                            BoxMeasure.box(BackgroundModifier.background(ClipModifier.clip(SizeModifier.height(SizeModifier.fillMaxWidth(modifier, FloatUtils.coerceIn((float) fractionValue, 0.02F, 1.0F)), 6.0F),
                                    DimensionFactory.rounded(999.0F)), ColorUtil.withAlpha(0.85F, ColorTokens.ACCENT), rectangle), composer, 0);
                            // Closes the box node, then the replaceable group opened for the
                            // present-fraction branch.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                        // The footnote is drawn at 10.5 and 0.5 alpha after the bar, or directly
                        // after the label when there is no fraction.
                        TextBlock.text(StringResolver.stringResource(R.string.episode_progress_footnote, composer), null, ColorUtil.withAlpha(0.5F, textColor), null, ComposeRuntimeHelper.spDecimal(10.5),
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The state's value must be a Boolean. A null value throws
                    // NullPointerException when it is unboxed in the test below, and any other
                    // type throws ClassCastException.
                    ValueState releasing = (MutableValueState) payload;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
                        int groupKey;
                        int labelRes;
                        // True shows the in-progress releasing label and false shows the release
                        // label. Each string is read under its own group key, so the two states
                        // are separate groups.
                        if ((Boolean) releasing.getValue()) {
                            groupKey = 235805037;
                            labelRes = R.string.device_lifecycle_releasing;
                        } else {
                            groupKey = 235808267;
                            labelRes = R.string.device_lifecycle_release;
                        }
                        // The label is drawn with every style argument left at its default, unlike
                        // the explicitly styled texts in the other bodies.
                        TextBlock.text(GroupHelpers.groupString(composer, groupKey, labelRes, composer, false), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
