/*
 * Dispatches one three-argument callable to one of many unrelated bodies, chosen by the integer
 * kind fixed at construction, with the payload supplying the state that body acts on. invoke reads
 * the kind once and switches on it. Some bodies are plain actions: failing a job, unlocking a
 * mutex, releasing a lifecycle. One applies a text selection and reports whether it took effect,
 * several emit composable UI under the composer's skip protocol, two build a remembered modifier
 * inside a replaceable group, and one measures and places a single child. Composable bodies expect
 * the composer as the second argument and the changed-flags int as the third, and the others read
 * only the arguments they need.
 */
package unnamed;

import android.content.Context;

import com.caldevik.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * ComposeContentLambda3's other bodies (it holds its bodies 2 and 14): a
 * job's failure, text selection, the episode screen's parts (3, 4), a slider track, a location card,
 * discovery labels, a mutex's unlock, a message and the rooms' devices header, a lifecycle, an
 * aligned layout; they need what the build does not hold.
 */
public final class ComposeContentLambda3Rest implements ComposableFunction3 {
    /**
     * Selects the body that invoke runs. Any value without its own case, including out-of-range
     * values, reaches the default body.
     */
    public final int kind;
    /**
     * Per-kind state. Its runtime type must match what the chosen body casts it to, and a null
     * reaches the body unchecked.
     */
    public final Object payload;

    /**
     * Stores both values as given, without checking that they agree. A mismatch shows up only
     * later, when invoke casts the payload.
     */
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

    /**
     * Return types differ by body: Unit for the actions and composable bodies, a Boolean for body
     * 1, a Modifier for body 11 and the default body, the layout result for body 15, and null on
     * body 7's unreachable path.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The kind is fixed per instance. Every body except 8 and 12 casts the payload to its own
        // type, so a mismatched kind/payload pair fails at the cast.
        int kind = this.kind;
        // Flag value meaning the argument differs from the previous composition. 2 means it is the
        // same.
        int differentBit = 4;
        // The empty modifier chain. Only body 5 uses it, as the base that the fixed track height
        // is applied to.
        Modifier modifier = Modifier.Companion;
        // The sentinel that rememberedValue returns for a slot never written. Every remember block
        // compares against it by identity to decide whether to create and store a new value.
        EmptyValue empty = ComposerEmptyMarker.EMPTY;
        // Shared return value for every body whose result the caller does not use.
        Unit unit = Unit.INSTANCE;
        // Defaults to true. Body 1 overwrites it on each failure path, and body 5 uses the initial
        // true as its "must execute" flag.
        boolean result = true;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    // The payload is the job being failed, and nothing else about it is read here.
                    Job job = (Job) payload;
                    Throwable cause = (Throwable) first;
                    // The failure body takes its throwable from the first argument and ignores the
                    // other two.
                    job.handleFailure(cause);
                    // Unit is returned whatever handleFailure does, so the caller learns nothing
                    // about the outcome.
                    return unit;
                }
            case 1:
                {
                    // The axis supplies the offset mapping, the enabled flag, the current value,
                    // the selection manager and the state whose callback receives the new
                    // selection.
                    AxisState axis = (AxisState) payload;
                    // The three arguments arrive boxed, so a null in any of them fails at unboxing
                    // before any state is touched.
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean relativeToOriginal = (Boolean) third;
                    // Unless the caller says the offsets are already in original-text terms, both
                    // ends are mapped back from the displayed text before they are compared or
                    // stored.
                    if (!relativeToOriginal) {
                        // Each end is mapped separately, so after this point start and end are in
                        // the same original-text coordinates as the stored selection they are
                        // compared with.
                        start = axis.offsetMapping.transformedToOriginal(start);
                    }
                    if (!relativeToOriginal) {
                        end = axis.offsetMapping.transformedToOriginal(end);
                    }
                    // A disabled axis rejects every request and leaves the manager's toolbar and
                    // handles untouched, unlike the out-of-range path below.
                    if (axis.enabled) {
                        long selection = axis.value.selection;
                        int marker = TextRanges.MARKER;
                        // The selection is packed into one long, with the start in the high 32
                        // bits and the end in the low 32 bits. For example, start 3 and end 7 are
                        // stored as (3L << 32) | 7. If both ends already match, nothing changes
                        // and false is returned.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            // Taking the minimum and maximum of the two ends lets a reversed range
                            // such as 7..3 pass the same bounds check as 3..7.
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
                                    // Entering selection mode here happens before onValueChange is
                                    // called, so the manager already reflects the new range when
                                    // the callback runs.
                                    axis.manager.enterSelectionMode(true);
                                } else {
                                    // A collapsed range, for example 5..5, still updates the value
                                    // below. Only the toolbar and handles are hidden, and result
                                    // stays true.
                                    SelectionManager manager = axis.manager;
                                    manager.setShowToolbar(false);
                                    manager.setHandleState(none);
                                }
                                // The new value reuses the current annotated text and replaces
                                // only the range, built with ParcelUtil.packRange. Because result
                                // is untouched on this path, any range that passes the bounds
                                // check returns true.
                                axis.state.onValueChange.accept(new SelectionValue(axis.value.annotated, ParcelUtil.packRange(start, end), null));
                            } else {
                                SelectionManager manager = axis.manager;
                                manager.setShowToolbar(false);
                                manager.setHandleState(none);
                                // Marks the range as not applied. Unlike the disabled case, the
                                // toolbar and handles are hidden first.
                                result = false;
                            }
                        } else {
                            // An unchanged range skips both the bounds check and the callback, so
                            // repeated identical requests cause no value change.
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 5:
                {
                    // The style is passed through unchanged to the track, and it is the only thing
                    // this body reads from the payload.
                    TrackStyle style = (TrackStyle) payload;
                    BoxScopeHolder state = (BoxScopeHolder) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // When bits 0x6 are still unset, the state's change status is computed here: 4
                    // if it differs, 2 if it is the same. Bit 8 selects comparing by instance
                    // rather than by equality.
                    if ((changed & 6) == 0) {
                        // For example, incoming changed 16 with bit 8 clear and an unchanged state
                        // becomes 18, so the 0x13 mask below yields 18 and skipping is allowed. A
                        // changed state makes it 20, which masks to 16, so the body runs.
                        changed |= !((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 2 : differentBit;
                    }
                    // A value of 18 in bits 0x13 means the state is known unchanged, so skipping
                    // is allowed. Otherwise the body runs, because result is still true at this
                    // point.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) == 18 ? false : result)) {
                        TrackDefaults defaults = TrackDefaults.INSTANCE;
                        // The track is always 4 high. Its width comes from whatever container
                        // calls this body.
                        Modifier trackModifier = SizeModifier.height(modifier, 4.0F);
                        Object thumb = composer.rememberedValue();
                        // On the first composition the slot holds the sentinel, so the shared
                        // thumb lambda is stored. Later passes read it back without touching the
                        // slot.
                        if (thumb == empty) {
                            thumb = LambdaSingletons.thumbContent;
                            composer.updateRememberedValue(thumb);
                        }
                        // The thumb lambda is remembered once, so the track receives the same
                        // instance on every composition. The low 3 bits of changed are merged into
                        // the fixed flags passed to the track.
                        defaults.track(state, trackModifier, false, style, null, (ComposableFunction3) thumb, 0.0F, 2.0F, composer, 0x6db6038 | changed & 0xe, 4);
                    } else {
                        // Skipping lets the composer keep the group from the previous pass instead
                        // of emitting the track again.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    LocationHolder location = (LocationHolder) payload;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // This test forces execution unless bit 4 is set and bit 0 is clear. For
                    // example, changed 16 allows a skip, while 0 or 17 runs the body.
                    if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
                        // The title is emitted before the card, so it precedes the card in the
                        // calling container's emission order.
                        LayoutNodeFactory.cardTitle(StringResolver.stringResource(R.string.home_location_current_title, composer), composer, 0);
                        // The card gets the payload as is, with no changed flags of its own.
                        ComposeUtils.locationCard(location, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Only the report's observed field is read, once, so all three comparisons
                    // below see the same value.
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
                        // Only the string resource differs between the three states. Every style
                        // argument and flag is the same, so the label's look does not change with
                        // the result.
                        TextBlock.text(StringResolver.stringResource(labelRes, composer), null, ColorTokens.TEXT_SECONDARY, null, HomeUiHelpers.sp(11), null, null, 0L, null, HomeUiHelpers.sp(15), 0, false, 0,
                                0, null, composer, 24576, 48, 260074);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // The payload is the mutex to release. The constructor that takes a waiter
                    // always leads here.
                    Mutex mutex = (Mutex) payload;
                    // The owner is cleared before unlocking, so the mutex never shows an owner
                    // once it has been released.
                    Mutex.OWNER.set(mutex, null);
                    mutex.unlock(null);
                    // Unit is returned after unlock without checking whether this caller held the
                    // lock.
                    return unit;
                }
            case 9:
                {
                    // Body 9 only forwards the payload to the message card. The first argument is
                    // never read.
                    MessageHolder message = (MessageHolder) payload;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
                        int index = MessageHolder.INDEX;
                        // The card receives 0 as its changed flags, so it does its own change
                        // checks.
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
                        // The eyebrow, the bold title and the count line are emitted in that
                        // order. The eyebrow and title come only from resources, so only the count
                        // depends on the payload.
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
                    // The third argument is ignored. The group opened below is keyed by a fixed
                    // constant, so this body's slots stay apart from the default body's.
                    MutableHolder holder = (MutableHolder) payload;
                    Modifier base = (Modifier) first;
                    Composer composer = (Composer) second;
                    // The replace group wraps all the remembered reads. It must be closed before
                    // the composed modifier is returned.
                    composer.startReplaceableGroup(-1914520728);
                    // The layout direction is read from the composition locals on every pass,
                    // because the transform slot below is rebuilt whenever it changes.
                    LayoutDirectionRef direction = (LayoutDirectionRef) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
                    // The remembered slots are read in a fixed order: the state first, then the
                    // callback, then the transform. Reordering or adding reads would shift which
                    // stored value each read returns.
                    Object stateSlot = composer.rememberedValue();
                    if (stateSlot == empty) {
                        // The state starts from a ValueProvider of 0L and survives recomposition.
                        // The callback and the transform both receive this same instance.
                        stateSlot = StateFactory.mutableStateOf(new ValueProvider(0L));
                        composer.updateRememberedValue(stateSlot);
                    }
                    MutableValueState state = (MutableValueState) stateSlot;
                    // The change check runs on every pass, before the slot read and even when the
                    // slot is empty, so the sequence of composer calls stays the same from pass to
                    // pass.
                    boolean holderChanged = composer.changedInstance(holder);
                    Object callbackSlot = composer.rememberedValue();
                    // The callback is rebuilt when the holder instance changes, so it never writes
                    // through a stale holder.
                    if (holderChanged || callbackSlot == empty) {
                        // Selector 19 chooses the StateUpdateLambda's behaviour. It captures the
                        // current holder together with the shared state.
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
                        // Selector 0 picks body 11's transform, while the default body passes 2
                        // for its own.
                        transformSlot = new OffsetLambda(direction, state, 0);
                        composer.updateRememberedValue(transformSlot);
                    }
                    ValueTransform transform = (ValueTransform) transformSlot;
                    ModifierKey key = ModifierKeys.DEFAULT;
                    // The returned modifier is built from the base passed in. The callback and
                    // transform are bundled into one ComposableBlock and attached through
                    // PaddingModifier.composed.
                    Modifier composed = PaddingModifier.composed(base, new ComposableBlock(callback, transform));
                    // This closes the group opened at the start of this body. Returning without it
                    // would leave the composer's group stack unbalanced.
                    composer.endGroup(false);
                    return composed;
                }
            case 12:
                {
                    // The payload is only released. Nothing else about it is read, and Unit is
                    // returned.
                    LifecycleHolder lifecycle = (LifecycleHolder) payload;
                    // The release body ignores all three arguments.
                    lifecycle.release();
                    return unit;
                }
            case 13:
                {
                    // The context is used only to build the three row click actions, and a new
                    // context instance rebuilds all three.
                    Context context = (Context) payload;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The three icons are cached in static fields on different holder classes,
                        // so one build is shared by every instance and every composition.
                        VectorIcon descriptionIcon = DescriptionIconHolder.icon;
                        // Each icon is built on first use and cached in a static field. Later
                        // compositions reuse the cached icon without rebuilding its paths.
                        if (descriptionIcon == null) {
                            // Width, height and viewport are all 24, so the path coordinates below
                            // lie in a 24-unit square.
                            IconBuilder builder = new IconBuilder("Filled.Description", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int cap = PathDefaults.DEFAULT_CAP;
                            SolidColorBrush brush = new SolidColorBrush(ColorUtil.BLACK);
                            RichTextBuilder path = new RichTextBuilder(1);
                            // Absolute commands use viewport coordinates, and relative ones offset
                            // from the current point. Each close ends one sub-shape, four in all.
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
                            // All four sub-shapes go into one path painted with a single black
                            // brush.
                            IconBuilder.addPath(builder, path.nodes, brush);
                            descriptionIcon = builder.build();
                            DescriptionIconHolder.icon = descriptionIcon;
                        }
                        // The value label comes from the same resource for all three rows. Only
                        // the title and subtitle differ.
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
                        // Each row takes its icon, three strings and its remembered action, and
                        // passes 0 as its changed flags.
                        SettingsComponents.settingsRow(descriptionIcon, termsTitle, termsSubtitle, termsValue, (Callable2) termsAction, composer, 0);
                        // Dividers go only between rows, so none follows the last one.
                        SettingsComponents.divider(0, composer);
                        VectorIcon privacyTipIcon = RouteUtils.privacyTipIcon;
                        if (privacyTipIcon == null) {
                            IconBuilder builder = new IconBuilder("Filled.PrivacyTip", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int cap = PathDefaults.DEFAULT_CAP;
                            SolidColorBrush brush = new SolidColorBrush(ColorUtil.BLACK);
                            RichTextBuilder path = new RichTextBuilder(1);
                            // Three closed sub-shapes are built here in one path, following the
                            // same single-brush pattern as the description icon.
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
                        // The second row repeats the first row's pattern, with selector 5 for its
                        // action.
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
                            // The builder's size and viewport match the other two icons, so all
                            // three rows show icons at the same scale.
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
                            // Unlike the other two icons, this one calls addPath once per shape,
                            // four times in all, each with its own brush of the same black fill.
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
                            // The last shape is built from horizontal and vertical commands
                            // instead of line segments.
                            list3.add(new MoveToCommand(1.0F, 21.0F));
                            list3.add(new HorizontalLineCommand(12.0F));
                            list3.add(new RelativeVerticalLineCommand(2.0F));
                            list3.add(new HorizontalLineCommand(-12.0F));
                            list3.add(close);
                            IconBuilder.addPath(builder, list3, brush3);
                            gavelIcon = builder.build();
                            StringResolver.gavelIcon = gavelIcon;
                        }
                        // The third row's action uses selector 6 and is built and remembered like
                        // the other two.
                        String legalTitle = StringResolver.stringResource(R.string.privacy_legal_title, composer);
                        String legalSubtitle = StringResolver.stringResource(R.string.privacy_legal_subtitle, composer);
                        String legalValue = StringResolver.stringResource(R.string.settings_value_web, composer);
                        boolean legalChanged = composer.changedInstance(context);
                        Object legalAction = composer.rememberedValue();
                        if (legalChanged || legalAction == empty) {
                            legalAction = new ContextAction(context, 6);
                            composer.updateRememberedValue(legalAction);
                        }
                        // The last row has no divider after it.
                        SettingsComponents.settingsRow(gavelIcon, legalTitle, legalSubtitle, legalValue, (Callable2) legalAction, composer, 0);
                    } else {
                        // When skipped, none of the icon caches or remembered actions is touched
                        // on this pass.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    // Only the orientation is read from the payload, and only when the center line
                    // is computed from the child's size.
                    BoxScopeHolder state = (BoxScopeHolder) payload;
                    // The first argument is the measure scope that produces the layout result. The
                    // third argument carries the incoming constraints.
                    MeasureScope scope = (MeasureScope) first;
                    // The child is measured once with the incoming constraints, and the layout
                    // takes the child's size unchanged.
                    Placeable2 placeable = ((LayoutMeasurable) second).measure(((ZeroConstraints) third).value);
                    // When the equality check holds, the center line is half the child's cross
                    // size: half the width for vertical orientation, otherwise half the height.
                    // For example, a child 40 wide and vertical gives a center line of 20.
                    int line = DpUtil.equal(Float.NaN, Float.NaN) ? state.orientation == Orientation.Vertical ? placeable.width / 2 : placeable.height / 2 : scope.roundToPx(Float.NaN);
                    // The reported size equals the measured child's size, so the layout adds no
                    // padding of its own.
                    int width = placeable.width;
                    int height = placeable.height;
                    // The center line is the only alignment line this layout reports.
                    Map map = Collections.singletonMap(AlignmentKeys.CENTER_LINE, line);
                    // Placement is left to PlacementBlock with selector 7, which receives the
                    // measured child.
                    return scope.layout(width, height, map, new PlacementBlock(placeable, 7));
                }
            default:
                {
                    // Any kind without its own case arrives here, and the payload must then be a
                    // SelectionManager or the cast fails.
                    SelectionManager manager = (SelectionManager) payload;
                    Modifier base = (Modifier) first;
                    Composer composer = (Composer) second;
                    // The group key differs from body 11's, so the composer keeps the two bodies'
                    // remembered slots separate.
                    composer.startReplaceableGroup(1980580247);
                    LayoutDirectionRef direction = (LayoutDirectionRef) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
                    // Same slot order and rebuild rules as body 11, keyed on the selection manager
                    // instead of the holder.
                    Object stateSlot = composer.rememberedValue();
                    if (stateSlot == empty) {
                        // The initial state matches body 11's, a ValueProvider of 0L shared by the
                        // callback and the transform.
                        stateSlot = StateFactory.mutableStateOf(new ValueProvider(0L));
                        composer.updateRememberedValue(stateSlot);
                    }
                    MutableValueState state = (MutableValueState) stateSlot;
                    boolean managerChanged = composer.changedInstance(manager);
                    Object callbackSlot = composer.rememberedValue();
                    if (managerChanged || callbackSlot == empty) {
                        // Selector 3 chooses the SelectionStateLambda's behaviour. It captures the
                        // current manager together with the shared state.
                        callbackSlot = new SelectionStateLambda(3, manager, state);
                        composer.updateRememberedValue(callbackSlot);
                    }
                    Callable2 callback = (Callable2) callbackSlot;
                    boolean directionChanged = composer.changed(direction);
                    Object transformSlot = composer.rememberedValue();
                    if (directionChanged || transformSlot == empty) {
                        // Selector 2 distinguishes this transform from body 11's, even though both
                        // are built from the same direction and state.
                        transformSlot = new OffsetLambda(direction, state, 2);
                        composer.updateRememberedValue(transformSlot);
                    }
                    ValueTransform transform = (ValueTransform) transformSlot;
                    ModifierKey key = ModifierKeys.DEFAULT;
                    Modifier composed = PaddingModifier.composed(base, new ComposableBlock(callback, transform));
                    // Closing the group before returning matches the startReplaceableGroup call at
                    // the top of this body.
                    composer.endGroup(false);
                    return composed;
                }
        }
    }
}
