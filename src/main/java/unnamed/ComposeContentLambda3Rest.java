package unnamed;

import android.content.Context;

import com.caldevik.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * ComposeContentLambda3's bodies moved out of it so that the rest (its bodies 2 and 14) comes in: a
 * job's failure, text selection, the episode screen's parts (3, 4), a slider track, a location card,
 * discovery labels, a mutex's unlock, a message and the rooms' devices header, a lifecycle, an
 * aligned layout; they go back into it with what they need.
 */
public final class ComposeContentLambda3Rest implements ComposableFunction3 {
    public final int kind;
    public final Object payload;

    public ComposeContentLambda3Rest(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * This form always selects body 8. Only the mutex is kept as payload, and the waiter argument
     * is not stored.
     */
    public ComposeContentLambda3Rest(Mutex mutex, MutexWaiter waiter) {
        this.kind = 8;
        this.payload = mutex;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The kind is fixed per instance. Every body except 8 and 12 casts the payload to its own
        // type, so a mismatched kind/payload pair fails at the cast.
        int kind = this.kind;
        // Flag value meaning the argument differs from the previous composition. 2 means it is the
        // same.
        int differentBit = 4;
        Modifier modifier = Modifier.Companion;
        EmptyValue empty = ComposerEmptyMarker.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Defaults to true. Body 1 overwrites it on each failure path, and body 5 uses the initial
        // true as its "must execute" flag.
        boolean result = true;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    Job job = (Job) payload;
                    Throwable cause = (Throwable) first;
                    // The failure body takes its throwable from the first argument and ignores the
                    // other two.
                    job.handleFailure(cause);
                    return unit;
                }
            case 1:
                {
                    AxisState axis = (AxisState) payload;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean relativeToOriginal = (Boolean) third;
                    // Unless the caller says the offsets are already in original-text terms, both
                    // ends are mapped back from the displayed text before they are compared or
                    // stored.
                    if (!relativeToOriginal) {
                        start = axis.offsetMapping.transformedToOriginal(start);
                    }
                    if (!relativeToOriginal) {
                        end = axis.offsetMapping.transformedToOriginal(end);
                    }
                    if (axis.enabled) {
                        long selection = axis.value.selection;
                        int marker = TextRanges.MARKER;
                        // The selection is packed into one long, with the start in the high 32
                        // bits and the end in the low 32 bits. For example, start 3 and end 7 are
                        // stored as (3L << 32) | 7. If both ends already match, nothing changes
                        // and false is returned.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            int min = Math.min(start, end);
                            SelectionMode none = SelectionMode.None;
                            // Both ends must lie within 0..text length inclusive. For example,
                            // with 10 characters, 3..10 is accepted but 3..11 is rejected. On
                            // rejection the toolbar and handles are hidden and false is returned,
                            // so the caller can tell the range was not applied.
                            if (min >= 0 && Math.max(start, end) <= axis.value.annotated.text.length()) {
                                // Selection mode is entered only for a non-empty range given in
                                // displayed-text terms. A collapsed cursor, or a range given in
                                // original terms, hides the toolbar and handles instead.
                                if (!relativeToOriginal && start != end) {
                                    axis.manager.enterSelectionMode(true);
                                } else {
                                    SelectionManager manager = axis.manager;
                                    manager.setShowToolbar(false);
                                    manager.setHandleState(none);
                                }
                                axis.state.onValueChange.accept(new SelectionValue(axis.value.annotated, ParcelUtil.packRange(start, end), null));
                            } else {
                                SelectionManager manager = axis.manager;
                                manager.setShowToolbar(false);
                                manager.setHandleState(none);
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 3:
                {
                    EpisodeAction action = (EpisodeAction) payload;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        boolean upcoming = action.upcoming;
                        EpisodeActionRow status = action.status;
                        // An upcoming action gets the "next" heading. A past ineffective action
                        // gets the "tried" heading, and any other past action gets the plain
                        // heading.
                        ContentRenderer.sectionTitle(StringResolver.stringResource(upcoming ? R.string.episode_section_next_action
                                : status == EpisodeActionRow.Ineffective ? R.string.episode_section_action_tried
                                : R.string.episode_section_action, composer), composer, 0);
                        int ordinal = status.ordinal();
                        // Ordinals 0 and 6 fall to the plain "unknown" text. Every other status
                        // gets the badge row with title, detail and note.
                        if (ordinal != 0 && ordinal != 6) {
                            composer.startReplaceableGroup(1797245129);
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
                            GroupHelpers.setHashAndApply(columnHashCode, composer, setKeyHash, composer, apply);
                            NodeUpdater.updateIfChanged(setModifier, composer, columnModifier);
                            String title = action.title;
                            // The two branch keys differ by one. This keeps present and absent
                            // content in separate groups, so switching between them replaces the
                            // content rather than reusing it.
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
                            // The detail group is closed once after either branch. The title
                            // branches above each close their own group.
                            if (detail == null) {
                                composer.startReplaceableGroup(-1651959708);
                            } else {
                                composer.startReplaceableGroup(-1651959707);
                                TextBlock.text(detail, null, ColorUtil.withAlpha(0.64F, ColorTokens.TEXT_PRIMARY), null, HomeUiHelpers.sp(12), null, null, 0L, null, HomeUiHelpers.sp(16),
                                        0, false, 0, 0, null, composer, 24576, 48, 260074);
                            }
                            composer.endGroup(false);
                            boolean upcomingNote = action.upcoming;
                            int groupKey;
                            int noteRes;
                            String note;
                            // Ordinals 0 and 6 cannot reach this switch. Those cases still open
                            // and close a group, so the group sequence stays balanced. Any ordinal
                            // not listed throws.
                            switch (status.ordinal()) {
                                case 0:
                                case 6:
                                    composer.startReplaceableGroup(-455933399);
                                    composer.endGroup(false);
                                    note = null;
                                    break;
                                case 1:
                                    composer.startReplaceableGroup(1093666532);
                                    // For status 1, an upcoming action shows no note. A past one
                                    // shows the history note.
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
                                    // For status 2, an upcoming action shows the awaiting note,
                                    // and a past one shows the history note.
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
                            if (note == null) {
                                composer.startReplaceableGroup(-1651828640);
                            } else {
                                composer.startReplaceableGroup(-1651828639);
                                TextBlock.text(note, null, ContentRenderer.statusColor(status), null, HomeUiHelpers.sp(11), FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0,
                                        null, composer, 1597440, 0, 262058);
                            }
                            // The closes run in reverse order of the opens: the note group, the
                            // column node, the row node, then the replace group opened for the row
                            // branch.
                            composer.endGroup(false);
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
                    ProgressState progress = (ProgressState) payload;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ContentRenderer.sectionTitle(StringResolver.stringResource(R.string.episode_section_progress, composer), composer, 0);
                        String label = progress.label;
                        long textColor = ColorTokens.TEXT_PRIMARY;
                        TextBlock.text(label, null, ColorUtil.withAlpha(0.86F, textColor), null, HomeUiHelpers.sp(13), FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1597440, 0, 262058);
                        Number fraction = progress.fraction;
                        // A null fraction draws no bar at all. The footnote below is shown either
                        // way.
                        if (fraction == null) {
                            composer.startReplaceableGroup(-188332721);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-188332720);
                            double fractionValue = fraction.doubleValue();
                            // A corner radius of 999 exceeds the 6-unit height, so the track and
                            // the fill both render as pills.
                            Modifier track = ClipModifier.clip(SizeModifier.height(SizeModifier.fillMaxWidth(modifier, 1.0F), 6.0F), DimensionFactory.rounded(999.0F));
                            long trackColor = ColorUtil.withAlpha(0.08F, ColorUtil.TRACK_BASE);
                            BasicShape rectangle = ClipModifier.RECTANGLE;
                            Modifier trackBackground = BackgroundModifier.background(track, trackColor, rectangle);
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
                            // The fraction is clamped to 0.02..1. A value of 0 still shows a 2%
                            // sliver, 0.5 fills half the track, and 1.7 fills the whole track.
                            BoxMeasure.box(BackgroundModifier.background(ClipModifier.clip(SizeModifier.height(SizeModifier.fillMaxWidth(modifier, FloatUtils.coerceIn((float) fractionValue, 0.02F, 1.0F)), 6.0F),
                                    DimensionFactory.rounded(999.0F)), ColorUtil.withAlpha(0.85F, ColorTokens.ACCENT), rectangle), composer, 0);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                        TextBlock.text(StringResolver.stringResource(R.string.episode_progress_footnote, composer), null, ColorUtil.withAlpha(0.5F, textColor), null, ComposeRuntimeHelper.spDecimal(10.5),
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    TrackStyle style = (TrackStyle) payload;
                    BoxScopeHolder state = (BoxScopeHolder) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // When bits 0x6 are still unset, the state's change status is computed here: 4
                    // if it differs, 2 if it is the same. Bit 8 selects comparing by instance
                    // rather than by equality.
                    if ((changed & 6) == 0) {
                        changed |= !((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 2 : differentBit;
                    }
                    // A value of 18 in bits 0x13 means the state is known unchanged, so skipping
                    // is allowed. Otherwise the body runs, because result is still true at this
                    // point.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) == 18 ? false : result)) {
                        TrackDefaults defaults = TrackDefaults.INSTANCE;
                        Modifier trackModifier = SizeModifier.height(modifier, 4.0F);
                        Object thumb = composer.rememberedValue();
                        if (thumb == empty) {
                            thumb = LambdaSingletons.thumbContent;
                            composer.updateRememberedValue(thumb);
                        }
                        // The thumb lambda is remembered once, so the track receives the same
                        // instance on every composition. The low 3 bits of changed are merged into
                        // the fixed flags passed to the track.
                        defaults.track(state, trackModifier, false, style, null, (ComposableFunction3) thumb, 0.0F, 2.0F, composer, 0x6db6038 | changed & 0xe, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    LocationHolder location = (LocationHolder) payload;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
                        LayoutNodeFactory.cardTitle(StringResolver.stringResource(R.string.home_location_current_title, composer), composer, 0);
                        ComposeUtils.locationCard(location, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    DiscoveryState discovery = (DiscoveryState) payload;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
                        Boolean observed = discovery.report.observed;
                        int labelRes;
                        // Observed is three-state. True and false each have a label, and null
                        // means unknown.
                        if (UiHelpers.areEqual(observed, Boolean.TRUE)) {
                            labelRes = R.string.li_ha_discovery_observed;
                        } else if (UiHelpers.areEqual(observed, Boolean.FALSE)) {
                            labelRes = R.string.li_ha_discovery_not_observed;
                        } else {
                            // A non-null Boolean other than true or false cannot occur. This path
                            // returns null instead of Unit.
                            if (observed != null) {
                                Logger2.unreachable();
                                return null;
                            }
                            labelRes = R.string.li_ha_discovery_unknown;
                        }
                        TextBlock.text(StringResolver.stringResource(labelRes, composer), null, ColorTokens.TEXT_SECONDARY, null, HomeUiHelpers.sp(11), null, null, 0L, null, HomeUiHelpers.sp(15), 0, false, 0,
                                0, null, composer, 24576, 48, 260074);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Mutex mutex = (Mutex) payload;
                    // The owner is cleared before unlocking, so the mutex never shows an owner
                    // once it has been released.
                    Mutex.OWNER.set(mutex, null);
                    mutex.unlock(null);
                    return unit;
                }
            case 9:
                {
                    MessageHolder message = (MessageHolder) payload;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
                        int index = MessageHolder.INDEX;
                        RouteUtilsHolder.messageCard(message, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    RoomsUiState rooms = (RoomsUiState) payload;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        LayoutNodeFactory.eyebrowLabel(StringResolver.stringResource(R.string.rooms_devices_eyebrow, composer), 0L, composer, 0, 2);
                        TextBlock.text(StringResolver.stringResource(R.string.rooms_devices_title, composer), null, ColorTokens.TEXT_PRIMARY, null, HomeUiHelpers.sp(28), FontWeight.BOLD, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        // The device count is passed both as the plural quantity and as the format
                        // argument, so the wording and the number always agree.
                        TextBlock.text(StringResolver.pluralStringResource(R.plurals.rooms_devices_count_copy, rooms.devices.size(), new Object[]{rooms.devices.size()}, composer),
                                null, ColorTokens.TEXT_SECONDARY, null, HomeUiHelpers.sp(14), null, null, 0L, null, HomeUiHelpers.sp(20), 0, false, 0, 0, null, composer,
                                24576, 48, 260074);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    MutableHolder holder = (MutableHolder) payload;
                    Modifier base = (Modifier) first;
                    Composer composer = (Composer) second;
                    // The replace group wraps all the remembered reads. It must be closed before
                    // the composed modifier is returned.
                    composer.startReplaceableGroup(-1914520728);
                    LayoutDirectionRef direction = (LayoutDirectionRef) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
                    // The remembered slots are read in a fixed order: the state first, then the
                    // callback, then the transform. Reordering or adding reads would shift which
                    // stored value each read returns.
                    Object stateSlot = composer.rememberedValue();
                    if (stateSlot == empty) {
                        stateSlot = StateFactory.mutableStateOf(new ValueProvider(0L));
                        composer.updateRememberedValue(stateSlot);
                    }
                    MutableValueState state = (MutableValueState) stateSlot;
                    boolean holderChanged = composer.changedInstance(holder);
                    Object callbackSlot = composer.rememberedValue();
                    // The callback is rebuilt when the holder instance changes, so it never writes
                    // through a stale holder.
                    if (holderChanged || callbackSlot == empty) {
                        callbackSlot = new StateUpdateLambda(19, holder, state);
                        composer.updateRememberedValue(callbackSlot);
                    }
                    Callable2 callback = (Callable2) callbackSlot;
                    boolean directionChanged = composer.changed(direction);
                    Object transformSlot = composer.rememberedValue();
                    // The transform depends on layout direction, so it is rebuilt when the
                    // direction changes, for example when switching between left-to-right and
                    // right-to-left.
                    if (directionChanged || transformSlot == empty) {
                        transformSlot = new OffsetLambda(direction, state, 0);
                        composer.updateRememberedValue(transformSlot);
                    }
                    ValueTransform transform = (ValueTransform) transformSlot;
                    ModifierKey key = ModifierKeys.DEFAULT;
                    Modifier composed = PaddingModifier.composed(base, new ComposableBlock(callback, transform));
                    composer.endGroup(false);
                    return composed;
                }
            case 12:
                {
                    LifecycleHolder lifecycle = (LifecycleHolder) payload;
                    // The release body ignores all three arguments.
                    lifecycle.release();
                    return unit;
                }
            case 13:
                {
                    Context context = (Context) payload;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        VectorIcon descriptionIcon = DescriptionIconHolder.icon;
                        // Each icon is built on first use and cached in a static field. Later
                        // compositions reuse the cached icon without rebuilding its paths.
                        if (descriptionIcon == null) {
                            IconBuilder builder = new IconBuilder("Filled.Description", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int cap = PathDefaults.DEFAULT_CAP;
                            SolidColorBrush brush = new SolidColorBrush(ColorUtil.BLACK);
                            RichTextBuilder path = new RichTextBuilder(1);
                            path.moveTo(14.0F, 2.0F);
                            path.lineTo(6.0F, 2.0F);
                            path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.lineTo(4.0F, 20.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                            path.lineTo(18.0F, 22.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(20.0F, 8.0F);
                            path.lineToRelative(-6.0F, -6.0F);
                            path.close();
                            path.moveTo(16.0F, 18.0F);
                            path.lineTo(8.0F, 18.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(16.0F, 14.0F);
                            path.lineTo(8.0F, 14.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(13.0F, 9.0F);
                            path.lineTo(13.0F, 3.5F);
                            path.lineTo(18.5F, 9.0F);
                            path.lineTo(13.0F, 9.0F);
                            path.close();
                            IconBuilder.addPath(builder, path.nodes, brush);
                            descriptionIcon = builder.build();
                            DescriptionIconHolder.icon = descriptionIcon;
                        }
                        String termsTitle = StringResolver.stringResource(R.string.privacy_terms_title, composer);
                        String termsSubtitle = StringResolver.stringResource(R.string.privacy_terms_subtitle, composer);
                        String termsValue = StringResolver.stringResource(R.string.settings_value_web, composer);
                        // Each row's click action is remembered and recreated only when the
                        // context instance changes. The actions differ only by the selector 4, 5
                        // or 6.
                        boolean termsChanged = composer.changedInstance(context);
                        Object termsAction = composer.rememberedValue();
                        if (termsChanged || termsAction == empty) {
                            termsAction = new ContextAction(context, 4);
                            composer.updateRememberedValue(termsAction);
                        }
                        SettingsComponents.settingsRow(descriptionIcon, termsTitle, termsSubtitle, termsValue, (Callable2) termsAction, composer, 0);
                        SettingsComponents.divider(0, composer);
                        VectorIcon privacyTipIcon = RouteUtils.privacyTipIcon;
                        if (privacyTipIcon == null) {
                            IconBuilder builder = new IconBuilder("Filled.PrivacyTip", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int cap = PathDefaults.DEFAULT_CAP;
                            SolidColorBrush brush = new SolidColorBrush(ColorUtil.BLACK);
                            RichTextBuilder path = new RichTextBuilder(1);
                            path.moveTo(12.0F, 1.0F);
                            path.lineTo(3.0F, 5.0F);
                            path.verticalLineToRelative(6.0F);
                            path.curveToRelative(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                            path.curveToRelative(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                            path.verticalLineTo(5.0F);
                            path.lineTo(12.0F, 1.0F);
                            path.lineTo(12.0F, 1.0F);
                            path.close();
                            path.moveTo(11.0F, 7.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineTo(7.0F);
                            path.close();
                            path.moveTo(11.0F, 11.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(6.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineTo(11.0F);
                            path.close();
                            IconBuilder.addPath(builder, path.nodes, brush);
                            privacyTipIcon = builder.build();
                            RouteUtils.privacyTipIcon = privacyTipIcon;
                        }
                        String policyTitle = StringResolver.stringResource(R.string.privacy_policy_title, composer);
                        String policySubtitle = StringResolver.stringResource(R.string.privacy_policy_subtitle, composer);
                        String policyValue = StringResolver.stringResource(R.string.settings_value_web, composer);
                        boolean policyChanged = composer.changedInstance(context);
                        Object policyAction = composer.rememberedValue();
                        if (policyChanged || policyAction == empty) {
                            policyAction = new ContextAction(context, 5);
                            composer.updateRememberedValue(policyAction);
                        }
                        SettingsComponents.settingsRow(privacyTipIcon, policyTitle, policySubtitle, policyValue, (Callable2) policyAction, composer, 0);
                        SettingsComponents.divider(0, composer);
                        VectorIcon gavelIcon = StringResolver.gavelIcon;
                        if (gavelIcon == null) {
                            IconBuilder builder = new IconBuilder("Filled.Gavel", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int cap = PathDefaults.DEFAULT_CAP;
                            long fill = ColorUtil.BLACK;
                            SolidColorBrush brush = new SolidColorBrush(fill);
                            // Each filled shape of this icon is a separate path with its own
                            // brush. All of them share the one close command instance.
                            ArrayList list = new ArrayList<>(32);
                            list.add(new MoveToCommand(5.25F, 8.069F));
                            list.add(new RelativeLineToSegment(2.83F, -2.827F));
                            list.add(new RelativeLineToSegment(14.134F, 14.15F));
                            list.add(new RelativeLineToSegment(-2.83F, 2.827F));
                            CloseCommand close = CloseCommand.INSTANCE;
                            list.add(close);
                            IconBuilder.addPath(builder, list, brush);
                            SolidColorBrush brush1 = new SolidColorBrush(fill);
                            ArrayList list1 = new ArrayList<>(32);
                            list1.add(new MoveToCommand(9.486F, 3.827F));
                            list1.add(new RelativeLineToSegment(2.828F, -2.829F));
                            list1.add(new RelativeLineToSegment(5.658F, 5.656F));
                            list1.add(new RelativeLineToSegment(-2.828F, 2.829F));
                            list1.add(close);
                            IconBuilder.addPath(builder, list1, brush1);
                            SolidColorBrush brush2 = new SolidColorBrush(fill);
                            ArrayList list2 = new ArrayList<>(32);
                            list2.add(new MoveToCommand(0.999F, 12.315F));
                            list2.add(new RelativeLineToSegment(2.828F, -2.828F));
                            list2.add(new RelativeLineToSegment(5.657F, 5.657F));
                            list2.add(new RelativeLineToSegment(-2.828F, 2.828F));
                            list2.add(close);
                            IconBuilder.addPath(builder, list2, brush2);
                            SolidColorBrush brush3 = new SolidColorBrush(fill);
                            ArrayList list3 = new ArrayList<>(32);
                            list3.add(new MoveToCommand(1.0F, 21.0F));
                            list3.add(new HorizontalLineCommand(12.0F));
                            list3.add(new RelativeVerticalLineCommand(2.0F));
                            list3.add(new HorizontalLineCommand(-12.0F));
                            list3.add(close);
                            IconBuilder.addPath(builder, list3, brush3);
                            gavelIcon = builder.build();
                            StringResolver.gavelIcon = gavelIcon;
                        }
                        String legalTitle = StringResolver.stringResource(R.string.privacy_legal_title, composer);
                        String legalSubtitle = StringResolver.stringResource(R.string.privacy_legal_subtitle, composer);
                        String legalValue = StringResolver.stringResource(R.string.settings_value_web, composer);
                        boolean legalChanged = composer.changedInstance(context);
                        Object legalAction = composer.rememberedValue();
                        if (legalChanged || legalAction == empty) {
                            legalAction = new ContextAction(context, 6);
                            composer.updateRememberedValue(legalAction);
                        }
                        SettingsComponents.settingsRow(gavelIcon, legalTitle, legalSubtitle, legalValue, (Callable2) legalAction, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    BoxScopeHolder state = (BoxScopeHolder) payload;
                    MeasureScope scope = (MeasureScope) first;
                    // The child is measured once with the incoming constraints, and the layout
                    // takes the child's size unchanged.
                    Placeable2 placeable = ((LayoutMeasurable) second).measure(((ZeroConstraints) third).value);
                    // When the equality check holds, the center line is half the child's cross
                    // size: half the width for vertical orientation, otherwise half the height.
                    // For example, a child 40 wide and vertical gives a center line of 20.
                    int line = DpUtil.equal(Float.NaN, Float.NaN) ? state.orientation == Orientation.Vertical ? placeable.width / 2 : placeable.height / 2 : scope.roundToPx(Float.NaN);
                    int width = placeable.width;
                    int height = placeable.height;
                    // The center line is the only alignment line this layout reports.
                    Map map = Collections.singletonMap(AlignmentKeys.CENTER_LINE, line);
                    return scope.layout(width, height, map, new PlacementBlock(placeable, 7));
                }
            default:
                {
                    SelectionManager manager = (SelectionManager) payload;
                    Modifier base = (Modifier) first;
                    Composer composer = (Composer) second;
                    composer.startReplaceableGroup(1980580247);
                    LayoutDirectionRef direction = (LayoutDirectionRef) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
                    // Same slot order and rebuild rules as body 11, keyed on the selection manager
                    // instead of the holder.
                    Object stateSlot = composer.rememberedValue();
                    if (stateSlot == empty) {
                        stateSlot = StateFactory.mutableStateOf(new ValueProvider(0L));
                        composer.updateRememberedValue(stateSlot);
                    }
                    MutableValueState state = (MutableValueState) stateSlot;
                    boolean managerChanged = composer.changedInstance(manager);
                    Object callbackSlot = composer.rememberedValue();
                    if (managerChanged || callbackSlot == empty) {
                        callbackSlot = new SelectionStateLambda(3, manager, state);
                        composer.updateRememberedValue(callbackSlot);
                    }
                    Callable2 callback = (Callable2) callbackSlot;
                    boolean directionChanged = composer.changed(direction);
                    Object transformSlot = composer.rememberedValue();
                    if (directionChanged || transformSlot == empty) {
                        transformSlot = new OffsetLambda(direction, state, 2);
                        composer.updateRememberedValue(transformSlot);
                    }
                    ValueTransform transform = (ValueTransform) transformSlot;
                    ModifierKey key = ModifierKeys.DEFAULT;
                    Modifier composed = PaddingModifier.composed(base, new ComposableBlock(callback, transform));
                    composer.endGroup(false);
                    return composed;
                }
        }
    }
}
