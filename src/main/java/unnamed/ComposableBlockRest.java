/*
 * Runs one of several bodies, picked by kind, with two captured values and three call arguments.
 * Most kinds take a scope, a Composer and change flags, and either emit their UI or tell the
 * composer to skip the group when the flags show nothing has changed. Kind 15 instead resolves a
 * typeface and sets it as a span on a Spannable, while kind 10 and the fallback build a Modifier
 * and return it rather than Unit. Within each body, remembered values are looked up in a fixed
 * order, and that order ties each value to its slot from one recomposition to the next.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.caldevik.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * ComposableBlock's other bodies (it holds 0, the Air screen's unavailable card, and 12, the settings' device list):
 * CommonUi's singletons that call composables held nowhere (TextSection, ActionSection, CardRenderer
 * ...), fonts, and the pointer-input modifier that any other kind builds; they need what the build
 * does not hold.
 */
public final class ComposableBlockRest implements ComposableFunction3 {
    /**
     * Chooses the body that invoke runs. Kinds 2 to 10, 13, 15, 16 and 17 have their own cases;
     * any other value, for example 0, 11 or 14, falls through to the pointer-input modifier at the
     * end of invoke.
     */
    public final int kind;
    /**
     * The captured values, whose types depend on kind: a SyncCoordinator and a StateValue for kind
     * 2, a String and a Context for kind 7, a Spannable and a FontHolder for kind 15, and a
     * DeviceRef and a BleConnector for the fallback.
     */
    public final Object first;
    public final Object second;

    public ComposableBlockRest(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 10, the body that returns a Modifier built from first (a ValueTransform)
     * and second (a Callable2).
     */
    public ComposableBlockRest(Callable2 second, ValueTransform first) {
        // The parameters arrive in the opposite order to the fields. In kind 10, second is the
        // source of the derived colour state, and first turns the pending-clear callback into the
        // returned Modifier.
        kind = 10;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Each case casts first, second and the three arguments to its own types. A kind paired
        // with captures of the wrong types fails with a ClassCastException at the cast.
        switch (this.kind) {
            // Kind 2: the commercial inventory, or a plain body-coloured label when the current
            // inventory state has no organization; first is the view passed to renderInventory.
            case 2: {
                SyncCoordinator view = (SyncCoordinator)this.first;
                StateValue state = (StateValue)this.second;
                ColumnScopeHolder error = (ColumnScopeHolder)object;
                Composer composer = (Composer)object2;
                int x2 = (Integer)object3;
                // Throws a NullPointerException straight away if the scope argument is null; this
                // kind does not otherwise use the scope.
                error.getClass();
                // The second argument is false only when the flags masked with 0x11 equal exactly
                // 16, for example 16 or 48, which is the case where the composer may skip; flags
                // 0, 1 or 17 make it true. Most other kinds repeat this test.
                if (composer.shouldExecute(x2 & 1, (x2 & 0x11) != 16)) {
                    // The inventory reads state.getValue() twice, so both reads see the value as
                    // of this composition.
                    if (((InventoryState)state.getValue()).organization == null) {
                        // Each branch opens a group under its own key, so switching between the
                        // label and the inventory replaces the group's content rather than reusing
                        // the other branch's slots.
                        composer.startReplaceableGroup(-1874084874);
                        UiHelpers.renderLabel(StringResolver.stringResource((int)R.string.commercial_inventory_no_org, composer), ColorTokens.BODY, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1873960781);
                        ExecutorFactory.renderInventory((InventoryState)state.getValue(), view, false, null, composer, 0x1C8, 8);
                        composer.endGroup(false);
                    }
                } else {
                    // Keeps the content from this group's previous run instead of running the body
                    // again.
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Kind 3: the terms section, drawn from the TermsData currently held by the state in
            // second, together with the TermsSource in first.
            case 3: {
                TermsSource local = (TermsSource)this.first;
                StateValue device = (StateValue)this.second;
                ColumnScopeHolder note2 = (ColumnScopeHolder)object;
                Composer composer2 = (Composer)object2;
                int p1 = (Integer)object3;
                note2.getClass();
                if (composer2.shouldExecute(p1 & 1, (p1 & 0x11) != 16)) {
                    UiHelpers.renderTerms((TermsData)device.getValue(), local, composer2, 72);
                } else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Kind 4: a card whose items are collected by the transform in first into a remembered
            // CardRenderer and then drawn with the CardState in second.
            case 4: {
                ValueTransform view2 = (ValueTransform)this.first;
                CardState frame = (CardState)this.second;
                ColumnScopeHolder param = (ColumnScopeHolder)object;
                Composer composer3 = (Composer)object2;
                int n3 = (Integer)object3;
                if (composer3.shouldExecute(n3 & 1, (n3 & 0x11) != 16)) {
                    // The renderer is remembered across recompositions. Its items must therefore
                    // be cleared before view2 refills them, or entries from earlier passes would
                    // pile up.
                    Object keys = composer3.rememberedValue();
                    // EMPTY marks a slot that holds nothing yet, so a CardRenderer is created only
                    // on the first pass and the same one is reused after that.
                    if (keys == ComposerEmptyMarker.EMPTY) {
                        keys = new CardRenderer();
                        composer3.updateRememberedValue(keys);
                    }
                    CardRenderer updateWidgets = (CardRenderer)keys;
                    updateWidgets.items.clear();
                    view2.transform(updateWidgets);
                    // Drawing follows the refill, so this frame shows exactly the items that view2
                    // added during this pass.
                    updateWidgets.render(frame, composer3, 0);
                } else {
                    composer3.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Kind 5: passes the SettingsHolder in first and the BinaryCallback in second straight
            // to renderSettingsHolder when the flags require a run.
            case 5: {
                SettingsHolder attribute = (SettingsHolder)this.first;
                BinaryCallback quad = (BinaryCallback)this.second;
                ColumnScopeHolder device2 = (ColumnScopeHolder)object;
                Composer composer4 = (Composer)object2;
                int n4 = (Integer)object3;
                if (composer4.shouldExecute(n4 & 1, (n4 & 0x11) != 16)) {
                    PaddingModifier.renderSettingsHolder(attribute, quad, composer4, 8);
                } else {
                    composer4.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Kind 6: the widget configuration's default-room message, with a detail line naming
            // the room when one is set, and a remembered callback that changes the room through
            // the transform in second.
            case 6: {
                ConfigWrapper config = (ConfigWrapper)this.first;
                ValueTransform result = (ValueTransform)this.second;
                ScopeType flow = (ScopeType)object;
                Composer widget = (Composer)object2;
                int p0 = (Integer)object3;
                flow.getClass();
                if (widget.shouldExecute(p0 & 1, (p0 & 0x11) != 16)) {
                    String d = StringResolver.stringResource((int)R.string.widget_configure_default_room, widget);
                    // The ConfigWrapper in first is read as a RoomConfig for both its roomName and
                    // its roomId.
                    RoomConfig main = (RoomConfig)config;
                    String version = main.roomName;
                    // When roomName is null the secondary text stays null. Otherwise it becomes
                    // the formatted detail string, and the empty group keeps the branches
                    // balanced.
                    if (version == null) {
                        widget.startReplaceableGroup(1164149984);
                        widget.endGroup(false);
                    } else {
                        widget.startReplaceableGroup(1164149985);
                        // The room name fills the detail string's single format argument and
                        // replaces the raw name in version.
                        String version2 = StringResolver.resolveWithArgs(R.string.widget_configure_default_room_detail, new Object[]{version}, widget);
                        widget.endGroup(false);
                        version = version2;
                    }
                    // A missing roomId is passed on as a flag rather than hidden here.
                    boolean bl = main.roomId == null;
                    // changedInstance compares by identity, so a new transform object rebuilds the
                    // callback even if it behaves the same as the old one.
                    boolean bl2 = widget.changedInstance(result);
                    Object category = widget.rememberedValue();
                    // The room-change callback is rebuilt only when result changes identity or
                    // nothing has been remembered yet.
                    if (bl2 || category == ComposerEmptyMarker.EMPTY) {
                        category = new RoomChangeLambda(result, 2);
                        widget.updateRememberedValue(category);
                    }
                    // For example, a RoomConfig with roomName and roomId both null yields the
                    // default title, a null detail and the flag true.
                    TextSection.renderActionMessage(d, version, bl, (Callable2)category, widget, 0);
                } else {
                    widget.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Kind 7: a notification settings block inside its own layout node, showing the uri
            // text above an accent-coloured button labelled from the open-settings strings, with a
            // callback built from the Context in second.
            case 7: {
                String uri = (String)this.first;
                Context query = (Context)this.second;
                ColumnScopeHolder style = (ColumnScopeHolder)object;
                Composer composer5 = (Composer)object2;
                int n5 = (Integer)object3;
                if (composer5.shouldExecute(n5 & 1, (n5 & 0x11) != 16)) {
                    Errors lifecycleStatus = new Errors(2);
                    // Provides a RoundedShapeConfig built with 8.0f and true on top of
                    // ShapeTokens.SMALL; the resulting bundle is written into the node through
                    // SetSubtitle once the node is open.
                    CompositionLocalBundle launch = CompositionLocalProvider.provide(new RoundedShapeConfig(8.0f, true, lifecycleStatus), ShapeTokens.SMALL, composer5, 6);
                    // The compositeKey hash identifies this node's position and is written into
                    // the node through the SetAccent slot.
                    int n6 = Long.hashCode(composer5.compoundKeyHash);
                    // The current composition locals and the padded modifier are gathered before
                    // startNode, then written into the node through SetBody and SetTitle.
                    CompositionContext tag = composer5.currentCompositionLocalMap();
                    Modifier cache = PaddingModifier.applyPadding(composer5, Modifier.INSTANCE);
                    ComposeNodeCompanion.setDensity.getClass();
                    LayoutApplier session = ComposerSlots.SetText;
                    // A layout node is opened here and closed by endGroup(true) further down. On
                    // the first composition (inserting) it is created; on later passes the
                    // existing node is reused.
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(session);
                    } else {
                        composer5.useNode();
                    }
                    NodeUpdater.updateIfChanged(ComposerSlots.SetSubtitle, composer5, launch);
                    NodeUpdater.updateIfChanged(ComposerSlots.SetBody, composer5, tag);
                    // Boxed so it can go through the generic updateIfChanged.
                    Integer iArray = n6;
                    NodeUpdater.updateIfChanged(ComposerSlots.SetAccent, composer5, iArray);
                    // SetShape is registered as a side effect, unlike the values around it, which
                    // are compared before being written.
                    ComposeRuntimeHelper.addSideEffect(composer5, ComposerSlots.SetShape);
                    NodeUpdater.updateIfChanged(ComposerSlots.SetTitle, composer5, cache);
                    // The uri is drawn in the title colour at 0.68 alpha, semibold, with 11 as the
                    // text size.
                    ComposeUtils.StyledText(uri, null, ColorUtil.withAlpha(0.68f, ColorTokens.TITLE), null, ComposeRuntimeHelper.toDp(11), TextWeight.SemiBoldAlias, null, 0L, null, ComposeRuntimeHelper.toDp(15), 0, false, 0, 0, null, composer5, 1597440, 0x30, 260010);
                    String id = StringResolver.stringResource((int)R.string.notif_open_settings, composer5);
                    String subtitle = StringResolver.stringResource((int)R.string.notif_open_settings_subtitle, composer5);
                    long l = ColorTokens.ACCENT;
                    // The settings callback is rebuilt when a different Context instance arrives,
                    // so it never holds an outdated one.
                    boolean bl3 = composer5.changedInstance(query);
                    Object url = composer5.rememberedValue();
                    if (bl3 || url == ComposerEmptyMarker.EMPTY) {
                        url = new SettingsLambda(query, 2);
                        composer5.updateRememberedValue(url);
                    }
                    ActionSection.actionButton(id, subtitle, l, false, (Callable2)url, composer5, 0, 8);
                    // Closes the node opened by startNode; true marks a node group, whereas the
                    // replaceable groups elsewhere in invoke end with false.
                    composer5.endGroup(true);
                } else {
                    composer5.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Kind 8: a loading panel made of the message in first, a fixed bold loading title at
            // size 26 (0x1A), and the text in second as size-14 body text.
            case 8: {
                String device3 = (String)this.first;
                String version3 = (String)this.second;
                ColumnScopeHolder note3 = (ColumnScopeHolder)object;
                Composer code = (Composer)object2;
                int n7 = (Integer)object3;
                if (code.shouldExecute(n7 & 1, (n7 & 0x11) != 16)) {
                    TextSection.renderMessage(device3, 0L, code, 0, 2);
                    ComposeUtils.StyledText(StringResolver.stringResource(R.string.rooms_loading_title, code), null, ColorTokens.TITLE, null, ComposeRuntimeHelper.toDp(0x1A), TextWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, code, 1597440, 0, 262058);
                    ComposeUtils.StyledText(version3, null, ColorTokens.BODY, null, ComposeRuntimeHelper.toDp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, code, 0x6000, 0, 262122);
                } else {
                    code.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Kind 9: one room device row with its name, last-report details, an optional
            // sparkline in the device colour, and the warning text in second.
            case 9: {
                RoomDevice readings = (RoomDevice)this.first;
                // The sparkline list is fetched before the flags are tested, so this read happens
                // even on passes where the body is skipped.
                ArrayList comfort = readings.sparkline;
                String info2 = (String)this.second;
                ColumnScopeHolder item2 = (ColumnScopeHolder)object;
                Composer composer6 = (Composer)object2;
                int p2 = (Integer)object3;
                item2.getClass();
                if (composer6.shouldExecute(p2 & 1, (p2 & 0x11) != 16)) {
                    String device4 = readings.roomName;
                    Object[] object4 = new Object[1];
                    // The last report and its age are both passed through Strings.mask before
                    // display.
                    String lastReport = Strings.mask(readings.health.lastReport, composer6);
                    object4[0] = Strings.mask(readings.health.lastReportAge, composer6);
                    // The masked age fills the last-report format string, while the masked report
                    // and the device colour go alongside the room name.
                    TextSection.renderDetailMessage(device4, lastReport, StringResolver.resolveWithArgs(R.string.rooms_device_last_report, object4, composer6), readings.color, null, composer6, 0);
                    // The sparkline list renders only when it is non-empty. Either way a group
                    // with its own key is opened so the structure stays stable.
                    if (comfort.isEmpty() ^ true) {
                        composer6.startReplaceableGroup(1164692812);
                        TextSection.renderList(comfort, readings.color, null, null, composer6, 0, 60);
                        composer6.endGroup(false);
                    } else {
                        composer6.startReplaceableGroup(1164770653);
                        composer6.endGroup(false);
                    }
                    // The warning text is always drawn, whether or not the sparkline group had
                    // content.
                    ComposeUtils.StyledText(info2, null, ColorTokens.WARNING, null, ComposeRuntimeHelper.toDp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0x6000, 0, 262122);
                } else {
                    composer6.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Kind 10: sets up a remembered colour synchronizer seeded from derived state, starts
            // its refresher, and returns the Modifier that first builds around the pending-clear
            // callback.
            case 10: {
                Modifier modifierChain = (Modifier)object;
                Callable2 variables = (Callable2)this.second;
                ValueTransform callback8 = (ValueTransform)this.first;
                Composer composer10 = (Composer)object2;
                int changedFlags = (Integer)object3;
                // The remember calls below are matched to slots purely by order within this group.
                // Adding, removing or reordering them shifts every later slot.
                composer10.startReplaceableGroup(759876635);
                Object executorFactory = composer10.rememberedValue();
                if (executorFactory == ComposerEmptyMarker.EMPTY) {
                    // The derived state is built once from variables. Later changes to the
                    // variables callable are not picked up here.
                    executorFactory = ImageComposable.derivedState(variables);
                    composer10.updateRememberedValue(executorFactory);
                }
                // The derived state's value is read here only when the synchronizer is first
                // created; after that the state goes only to the refresher.
                StateValue email = (StateValue)executorFactory;
                Object taskId = composer10.rememberedValue();
                if (taskId == ComposerEmptyMarker.EMPTY) {
                    // The synchronizer is seeded with the derived color value read at first
                    // composition, plus the fixed ColorDefaults values.
                    long first = ((ColorValue)email.getValue()).a;
                    ColorValue item3 = new ColorValue(first);
                    CallbackPair orgId = ColorDefaults.b;
                    long l = ColorDefaults.c;
                    ColorValue executorFactory2 = new ColorValue(l);
                    taskId = new SettingsSynchronizer(item3, orgId, executorFactory2, 8);
                    composer10.updateRememberedValue(taskId);
                }
                SettingsSynchronizer email2 = (SettingsSynchronizer)taskId;
                boolean category2 = composer10.changedInstance(email2);
                Object commandQueue = composer10.rememberedValue();
                if (category2 || commandQueue == ComposerEmptyMarker.EMPTY) {
                    // The launched effect is keyed on Unit, so it starts once. The handler is
                    // still replaced when the synchronizer instance changes.
                    commandQueue = new IndoorWidgetRefresher(email, email2, null, 6);
                    composer10.updateRememberedValue(commandQueue);
                }
                CoroutineLauncher.launchEffect((BinaryCallback)commandQueue, composer10, Unit.INSTANCE);
                Pending pending = email2.pending;
                // The pending-clear callback follows the current pending object and is rebuilt
                // whenever email2.pending changes identity.
                boolean bl4 = composer10.changedInstance(pending);
                Object pendingClear = composer10.rememberedValue();
                if (bl4 || pendingClear == ComposerEmptyMarker.EMPTY) {
                    pendingClear = new PendingLambda(pending, 0);
                    composer10.updateRememberedValue(pendingClear);
                }
                // The returned modifier comes from callback8 applied to that callback. The group
                // is closed before returning so that group calls stay balanced.
                Modifier sentChat = (Modifier)callback8.transform((Callable2)pendingClear);
                composer10.endGroup(false);
                return sentChat;
            }
            // Kind 13: the support entry of the settings list, a card with a lazily built Support
            // icon, a title, a subtitle and a web value, followed by a divider.
            case 13: {
                Context activity = (Context)this.first;
                BinaryCallback helper = (BinaryCallback)this.second;
                ColumnScopeHolder executor2 = (ColumnScopeHolder)object;
                Composer width2 = (Composer)object2;
                int n11 = (Integer)object3;
                executor2.getClass();
                if (width2.shouldExecute(n11 & 1, (n11 & 0x11) != 16)) {
                    ImageVectorRef binding = SupportIconHolder.supportIcon;
                    // The icon is built on first use and stored in a static holder, so later
                    // compositions skip building the path.
                    if (binding == null) {
                        // The icon is named Filled.Support, with a 24 by 24 size and viewport; the
                        // path commands below draw it in that space.
                        ImageVectorBuilder executor3 = new ImageVectorBuilder("Filled.Support", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int viewId = IconDefaults.DEFAULT_VALUE;
                        long task = ColorUtil.DEFAULT_COLOR;
                        SolidColorBrush handle = new SolidColorBrush(task);
                        IconPathBuilder version4 = KeyedRowHelper.newPath(12.0f, 2.0f);
                        version4.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        version4.relativeCurveTo(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f);
                        version4.relativeLineTo(10.0f, -4.48f, 10.0f, -10.0f);
                        version4.curveTo(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f);
                        version4.close();
                        version4.moveTo(19.46f, 9.12f);
                        version4.relativeMoveTo(-2.78f, 1.15f);
                        version4.relativeCurveTo(-0.51f, -1.36f, -1.58f, -2.44f, -2.95f, -2.94f);
                        version4.relativeMoveTo(1.15f, -2.78f);
                        version4.curveTo(16.98f, 5.35f, 18.65f, 7.02f, 19.46f, 9.12f);
                        version4.close();
                        version4.moveTo(12.0f, 15.0f);
                        version4.relativeCurveTo(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
                        version4.relativeLineTo(1.34f, -3.0f, 3.0f, -3.0f);
                        version4.relativeLineTo(3.0f, 1.34f, 3.0f, 3.0f);
                        version4.lineTo(13.66f, 15.0f, 12.0f, 15.0f);
                        version4.close();
                        version4.moveTo(9.13f, 4.54f);
                        version4.relativeMoveTo(1.17f, 2.78f);
                        version4.relativeCurveTo(-1.38f, 0.5f, -2.47f, 1.59f, -2.98f, 2.97f);
                        version4.smoothCurveTo(4.54f, 9.13f);
                        version4.curveTo(5.35f, 7.02f, 7.02f, 5.35f, 9.13f, 4.54f);
                        version4.close();
                        version4.moveTo(4.54f, 14.87f);
                        version4.relativeMoveTo(2.78f, -1.15f);
                        version4.relativeCurveTo(0.51f, 1.38f, 1.59f, 2.46f, 2.97f, 2.96f);
                        version4.relativeMoveTo(-1.17f, 2.78f);
                        version4.curveTo(7.02f, 18.65f, 5.35f, 16.98f, 4.54f, 14.87f);
                        version4.close();
                        version4.moveTo(14.88f, 19.46f);
                        version4.relativeMoveTo(-1.15f, -2.78f);
                        version4.relativeCurveTo(1.37f, -0.51f, 2.45f, -1.59f, 2.95f, -2.97f);
                        version4.relativeMoveTo(2.78f, 1.17f);
                        version4.curveTo(18.65f, 16.98f, 16.98f, 18.65f, 14.88f, 19.46f);
                        version4.close();
                        // The path is filled with a solid brush of ColorUtil.DEFAULT_COLOR.
                        // Tinting is left to the caller.
                        ImageVectorBuilder.addPath(executor3, version4.pathNodes, handle);
                        binding = executor3.build();
                        // The holder is set only after build returns, so later passes read the
                        // finished vector without rebuilding it.
                        SupportIconHolder.supportIcon = binding;
                    }
                    String uri = StringResolver.stringResource(R.string.settings_support_title, width2);
                    String q = StringResolver.stringResource(R.string.settings_support_subtitle, width2);
                    String fragmentManager = StringResolver.stringResource(R.string.settings_value_web, width2);
                    boolean a = width2.changedInstance(activity);
                    Object cornerRadius = width2.rememberedValue();
                    if (a || cornerRadius == ComposerEmptyMarker.EMPTY) {
                        // Rebuilt when a different Context instance arrives, so the card's click
                        // callback holds the current one.
                        cornerRadius = new SettingsLambda(activity, 3);
                        width2.updateRememberedValue(cornerRadius);
                    }
                    SettingsComponents.SettingsCard(binding, uri, q, fragmentManager, (Callable2)cornerRadius, width2, 0);
                    // The divider sits in the same group as the card, so both run or skip
                    // together.
                    SettingsComponents.Divider(0, width2);
                } else {
                    width2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Kind 15: resolves a typeface for the span spec's family, weight, width and synthesis
            // values through the FontCache held by second, and sets it over one range of the
            // Spannable in first.
            case 15: {
                Spannable holder = (Spannable)this.first;
                FontHolder input = (FontHolder)this.second;
                // Here the arguments are a span spec plus start and end offsets, not a composer
                // and change flags.
                SpanSpec context3 = (SpanSpec)object;
                int inflated = (Integer)object2;
                int index4 = (Integer)object3;
                FontFamilyRef intent3 = context3.style;
                TextWeight key = context3.weight;
                // A missing weight falls back to Normal, a missing width mode to 0, and a missing
                // synthesis mode to 65535.
                if (key == null) {
                    key = TextWeight.Normal;
                }
                WidthMode widthMode = context3.widthMode;
                int width = widthMode != null ? widthMode.value : 0;
                SynthesisMode synthesis = context3.synthesis;
                int style2 = synthesis != null ? synthesis.value : 65535;
                FontCache cache = (FontCache)input.cache;
                // resolve receives the family as given, and the weight, width and synthesis values
                // after their fallbacks; for example, a spec with no width or synthesis mode
                // resolves with 0 and 65535.
                ResolvedFont resolved = ((FontResolver)cache.resolver).resolve(intent3, key, width, style2);
                Typeface typeface;
                // When the resolver returns something other than a ResolvedFont, a new
                // PendingTypeface is pushed onto the cache chain with the previous head linked
                // behind it. Its value is then used as the typeface.
                if (!(resolved instanceof ResolvedFont)) {
                    PendingTypeface previous = cache.pending;
                    Object value2 = (cache.pending = new PendingTypeface(resolved, previous)).value;
                    // getClass on the value throws a NullPointerException if resolution produced
                    // no typeface, so the cast below never sees null.
                    value2.getClass();
                    typeface = (Typeface)value2;
                } else {
                    // A ResolvedFont carries its typeface directly, so the pending chain in the
                    // cache is left unchanged.
                    Object value3 = resolved.typeface;
                    value3.getClass();
                    typeface = (Typeface)value3;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the inflated..index4 range does not take this typeface.
                holder.setSpan(new CustomTypefaceSpan(1, typeface), inflated, index4, 33);
                return Unit.INSTANCE;
            }
            // Kind 16: the shell-unavailable screen, always with the device wording, for the
            // ShellOwner's target and the callback in second.
            case 16: {
                ShellOwner shell = (ShellOwner)this.first;
                Callable2 state5 = (Callable2)this.second;
                ColumnScopeHolder holder2 = (ColumnScopeHolder)object;
                Composer data5 = (Composer)object2;
                int token = (Integer)object3;
                holder2.getClass();
                if (data5.shouldExecute(token & 1, (token & 0x11) != 16)) {
                    NavigationScreensKt.showShellUnavailable(StringResolver.stringResource(R.string.shell_unavailable_device_title, data5), StringResolver.stringResource(R.string.shell_unavailable_device_copy, data5), shell.target, state5, data5, 0);
                } else {
                    data5.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Kind 17: the same screen for the ShellTarget in first, with the wording picked by
            // the Boolean argument and the callback in second.
            case 17: {
                ShellTarget value3 = (ShellTarget)this.first;
                Callable2 location = (Callable2)this.second;
                boolean bl9 = (Boolean)object;
                Composer address = (Composer)object2;
                int p13 = (Integer)object3;
                // When bits 1 and 2 are both clear, the caller gave no change info for bl9, so it
                // is computed here: 4 if changed, 2 if not.
                if ((p13 & 6) == 0) {
                    // Flags that already carry bit 1 or bit 2 from the caller are left as they
                    // are, and the composer is not asked.
                    p13 |= address.changed(bl9) ? 4 : 2;
                }
                // This case uses mask 0x13 against 18 because bit 1 now carries the "unchanged"
                // result for bl9. For example, 18 (unchanged, no force) skips, while 20 runs.
                if (address.shouldExecute(p13 & 1, (p13 & 0x13) != 18)) {
                    // A true bl9 selects the metric wording, and false selects the device wording
                    // for both title and copy.
                    NavigationScreensKt.showShellUnavailable(StringResolver.stringResource(bl9 ? R.string.shell_unavailable_metric_title : R.string.shell_unavailable_device_title, address), StringResolver.stringResource(bl9 ? R.string.shell_unavailable_metric_copy : R.string.shell_unavailable_device_copy, address), value3, location, address, 0);
                } else {
                    address.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
        // Reached for any kind not handled above. It builds a pointer-input modifier for a
        // BleConnector and must close its replaceable group before returning.
        Modifier note2 = (Modifier)object;
        BleConnector waveform = (BleConnector)this.second;
        DeviceRef memory = (DeviceRef)this.first;
        Composer domain = (Composer)object2;
        int kind2 = (Integer)object3;
        // The group key is fixed, and the remembered slots that follow are matched by their order
        // inside it.
        domain.startReplaceableGroup(-102778667);
        Object updateViewLayout = domain.rememberedValue();
        if (updateViewLayout == ComposerEmptyMarker.EMPTY) {
            // The coroutine scope is created on the first pass and then reused from this slot, and
            // the pointer handler below is built with it.
            updateViewLayout = CoroutineLauncher.rememberScope(domain);
            domain.updateRememberedValue(updateViewLayout);
        }
        CoroutineContextHolder viewWillAppear = (CoroutineContextHolder)updateViewLayout;
        Object rawHandle = domain.rememberedValue();
        if (rawHandle == ComposerEmptyMarker.EMPTY) {
            // Holds the connector's latest value, starting as null, and is shared by the connector
            // callback and the pointer handler.
            rawHandle = StateFactory.mutableStateOf(null);
            domain.updateRememberedValue(rawHandle);
        }
        LoadingFlag feature = (LoadingFlag)rawHandle;
        // This derived flag is requested on every pass for the DeviceRef in first, unlike the
        // shared state above, which is created once.
        LoadingFlag loadingFlag = ImageComposable.rememberDerivedBoolean(memory, domain);
        // changedRef compares the connector with the reference recorded on the previous pass, so
        // the same object keeps its callback.
        boolean rememberHandler = domain.changedRef(waveform);
        Object queue3 = domain.rememberedValue();
        if (rememberHandler || queue3 == ComposerEmptyMarker.EMPTY) {
            // The connector callback gets the shared state and the connector, and it is kept
            // across passes while changedRef reports the same connector.
            queue3 = new ConnectorLambda(27, feature, waveform);
            domain.updateRememberedValue(queue3);
        }
        // The connector callback is rebuilt when the connector reference changes, so updates are
        // not sent to an outdated feature state.
        CoroutineLauncher.launchConnector(waveform, (ValueTransform)queue3, domain);
        boolean bl10 = domain.changedInstance(viewWillAppear);
        boolean bl11 = domain.changedRef(waveform);
        boolean rememberHandler2 = domain.changedRef(loadingFlag);
        Object screenScrollState3 = domain.rememberedValue();
        // The pointer handler is rebuilt when the scope, connector or derived flag changes. The |
        // operators keep all three changed checks running.
        if (bl10 | bl11 | rememberHandler2 || screenScrollState3 == ComposerEmptyMarker.EMPTY) {
            // The handler gets the scope, the shared state, the connector and the derived flag, so
            // it reads the same state that the connector callback writes.
            screenScrollState3 = new ConnectorHandler(viewWillAppear, feature, waveform, loadingFlag);
            domain.updateRememberedValue(screenScrollState3);
        }
        // pointerInput is keyed on the connector, so a new connector restarts pointer handling.
        Modifier modifierChain2 = PointerModifiers.pointerInput(Modifier.INSTANCE, waveform, (PointerInputEventHandler)screenScrollState3);
        // The group ends only after pointerInput, so every remembered slot above stays inside this
        // group's key.
        domain.endGroup(false);
        return modifierChain2;
    }
}
