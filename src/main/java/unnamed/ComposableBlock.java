/*
 * Renders one of several Compose column bodies, picked by kind, using the two values captured at
 * construction. invoke receives a column scope, a composer and an int of change flags. It first
 * asks the composer whether to run or skip. A body that runs reads string resources, keeps its
 * click callbacks and local state in the composer's remembered slots, and passes them to shared
 * settings, action and text components. The only state shared across instances is the static
 * holder that caches the pan-tool icon once it is built.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.caldevik.app.R;

import kotlin.Unit;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One composable lambda shared by many screens. The kind field picks the body that invoke runs,
 * and first and second hold that body's two captured values, cast per kind. Body 0 is the Air
 * screen's unavailable card, 13 the settings' privacy row and body 12 (the default here) the settings' device
 * list; the others and the pointer-input body that any kind outside 0 to 17 builds are in ComposableBlockRest.
 */
public final class ComposableBlock 
implements ComposableFunction3 {
    // Selects which of the composable bodies in invoke runs.
    public final int kind;
    /**
     * First captured value, cast by each body to the type it expects; body 13 never reads it.
     */
    public final Object first;
    /**
     * Second captured value, also cast per body; a wrong type shows up only as a
     * ClassCastException when invoke runs, never at construction.
     */
    public final Object second;

    /**
     * The arguments are the column scope, the composer and the change flags. Each body returns
     * Unit after drawing or skipping, except one status branch in body 0.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Only kinds 0, 1, 11, 13 and 14 have their own cases; every other kind, 12 included,
        // falls into the device-list default.
        switch (this.kind) {
            case 13: {
                // Body 13's privacy row (the settings' support and privacy section); its support row, whose
                // address is valued nowhere, is in ComposableBlockRest.
                kotlin.jvm.functions.Function2 helper = (kotlin.jvm.functions.Function2)this.second;
                ColumnScopeHolder executor2 = (ColumnScopeHolder)object;
                Composer width2 = (Composer)object2;
                int n11 = (Integer)object3;
                // The result is unused; calling getClass on a null scope throws
                // NullPointerException, so a null scope fails here before anything is drawn.
                executor2.getClass();
                // The low flag bit and the 0x11 mask decide whether the body runs. Flags 16 give
                // 16&1 = 0 and 16&0x11 = 16, so false is passed for the second argument; flags 17
                // give 1 and 17, which pass true.
                if (width2.shouldExecute(n11 & 1, (n11 & 0x11) != 16)) {
                    ImageVectorRef intent2 = PanToolIconHolder.panToolIcon;
                    // Built on the first draw and cached in a static holder, as the other settings icons are.
                    if (intent2 == null) {
                        ImageVectorBuilder dp = new ImageVectorBuilder("Filled.PanTool", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int documentUrl = IconDefaults.DEFAULT_VALUE;
                        long r = ColorUtil.DEFAULT_COLOR;
                        SolidColorBrush item5 = new SolidColorBrush(r);
                        IconPathBuilder data3 = new IconPathBuilder(1);
                        data3.moveTo(23.0f, 5.5f);
                        data3.horizontalLineTo(20.0f);
                        data3.relativeCurveTo(0.0f, 2.2f, -1.8f, 4.0f, -4.0f, 4.0f);
                        data3.relativeVerticalLineTo(-7.3f);
                        data3.relativeCurveTo(-1.08f, 0.0f, -2.1f, -0.43f, -2.85f, -1.19f);
                        data3.smoothCurveTo(1.0f, 14.83f);
                        data3.relativeCurveTo(0.0f, 0.0f, 1.26f, -1.23f, 1.3f, -1.25f);
                        data3.relativeCurveTo(0.22f, -0.19f, 0.49f, -0.29f, 0.79f, -0.29f);
                        data3.relativeCurveTo(0.22f, 0.0f, 0.42f, 0.06f, 0.6f, 0.16f);
                        data3.curveTo(3.73f, 13.46f, 8.0f, 15.91f, 8.0f, 15.91f);
                        data3.horizontalLineTo(4.0f);
                        data3.relativeCurveTo(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f);
                        data3.lineTo(11.0f, 3.17f, 11.0f, 4.0f);
                        data3.verticalLineTo(7.0f);
                        data3.relativeVerticalLineTo(1.0f);
                        data3.horizontalLineTo(1.5f);
                        data3.curveTo(12.0f, 0.67f, 12.67f, 0.0f, 13.5f, 0.0f);
                        data3.lineTo(15.0f, 0.67f, 15.0f, 1.5f);
                        data3.horizontalLineTo(11.0f);
                        data3.relativeVerticalLineTo(1.0f);
                        data3.horizontalLineTo(2.5f);
                        data3.curveTo(16.0f, 1.67f, 16.67f, 1.0f, 17.5f, 1.0f);
                        data3.lineTo(19.0f, 1.67f, 19.0f, 2.5f);
                        data3.horizontalLineTo(11.0f);
                        data3.relativeVerticalLineTo(1.0f);
                        data3.horizontalLineTo(5.5f);
                        data3.curveTo(20.0f, 4.67f, 20.67f, 4.0f, 21.5f, 4.0f);
                        data3.lineTo(23.0f, 4.67f, 23.0f, 5.5f);
                        data3.close();
                        ImageVectorBuilder.addPath(dp, data3.pathNodes, item5);
                        intent2 = dp.build();
                        PanToolIconHolder.panToolIcon = intent2;
                    }
                    String privacyTitle = StringResolver.stringResource(R.string.settings_privacy_title, width2);
                    String defaultValue = StringResolver.stringResource(R.string.settings_privacy_subtitle, width2);
                    String cornerRadius2 = StringResolver.stringResource(R.string.settings_value_review, width2);
                    // The remembered PrivacyLambda is rebuilt only when the helper reference
                    // changes or on the first pass, so recomposition with the same helper reuses
                    // one callback object.
                    boolean error2 = width2.changedRef(helper);
                    Object email3 = width2.rememberedValue();
                    if (error2 || email3 == ComposerEmptyMarker.EMPTY) {
                        email3 = new PrivacyLambda(5, helper);
                        width2.updateRememberedValue(email3);
                    }
                    SettingsComponents.HighlightCard(intent2, privacyTitle, defaultValue, cornerRadius2, (Callable2)email3, width2, 0);
                } else {
                    // Skipping leaves the previous output of this group in place instead of
                    // redrawing it.
                    width2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Sign-in status body; it passes the repository and the challenge straight to
            // ActionSection with no remembered state of its own.
            case 11: {
                AccountRepository voiceBase = (AccountRepository)this.first;
                TotpChallenge manager = (TotpChallenge)this.second;
                ColumnScopeHolder parent = (ColumnScopeHolder)object;
                Composer view3 = (Composer)object2;
                int p7 = (Integer)object3;
                parent.getClass();
                if (view3.shouldExecute(p7 & 1, (p7 & 0x11) != 16)) {
                    Duration REFRESH_INTERVAL;
                    REFRESH_INTERVAL = AccountRepository.REFRESH_INTERVAL;
                    ActionSection.renderSignInStatus(voiceBase, manager, view3, 8);
                } else {
                    view3.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                AuthStatus state2 = (AuthStatus)this.first;
                AccountRepository state3 = (AccountRepository)this.second;
                ColumnScopeHolder data4 = (ColumnScopeHolder)object;
                Composer code2 = (Composer)object2;
                int padding2 = (Integer)object3;
                data4.getClass();
                if (code2.shouldExecute(padding2 & 1, (padding2 & 0x11) != 16)) {
                    // The coroutine scope is remembered with no key, so one scope lives as long as
                    // this composition slot.
                    Object screenScrollState2 = code2.rememberedValue();
                    if (screenScrollState2 == ComposerEmptyMarker.EMPTY) {
                        screenScrollState2 = CoroutineLauncher.rememberScope(code2);
                        code2.updateRememberedValue(screenScrollState2);
                    }
                    CoroutineContextHolder activity2 = (CoroutineContextHolder)screenScrollState2;
                    Context resources = (Context)code2.consume(AndroidCompositionLocals_androidKt.LocalContext);
                    // The SuspendSupplier is rebuilt whenever the composition's Context instance
                    // changes, so it always wraps the current context.
                    boolean padding3 = code2.changedInstance(resources);
                    Object context2 = code2.rememberedValue();
                    if (padding3 || context2 == ComposerEmptyMarker.EMPTY) {
                        context2 = new SuspendSupplier(resources);
                        code2.updateRememberedValue(context2);
                    }
                    SuspendSupplier remoteId = (SuspendSupplier)context2;
                    // The signing-out flag starts false and is held in a remembered mutable state.
                    // The button label and enabled state below read it, so toggling it recomposes
                    // this body.
                    Object mutableStateOf = code2.rememberedValue();
                    if (mutableStateOf == ComposerEmptyMarker.EMPTY) {
                        mutableStateOf = StateFactory.mutableStateOf(Boolean.FALSE);
                        code2.updateRememberedValue(mutableStateOf);
                    }
                    LoadingFlag home2 = (LoadingFlag)mutableStateOf;
                    // The status value shows the signed-out string only when the auth status is a
                    // SignedOut instance; any other status shows the active string.
                    ActionSection.renderInfoCard(BackgroundModifiers.sessionIcon(), StringResolver.stringResource(R.string.signout_session_title, code2), StringResolver.stringResource(R.string.signout_session_subtitle, code2), StringResolver.stringResource(state2 instanceof SignedOut ? R.string.settings_signed_out : R.string.settings_value_active, code2), ColorTokens.SIGN_OUT, null, code2, 0, 32);
                    String uri2 = StringResolver.stringResource(((Boolean)home2.getValue()).booleanValue() ? R.string.signout_button_signing_out : R.string.settings_sign_out_title, code2);
                    String q2 = StringResolver.stringResource(R.string.settings_sign_out_subtitle, code2);
                    long l2 = ColorTokens.ACTION;
                    // The button is enabled exactly when the flag is false, so it cannot be
                    // pressed again while a sign-out is in progress.
                    boolean email4 = (Boolean)home2.getValue() ^ true;
                    boolean bl7 = code2.changedInstance(activity2);
                    boolean bl8 = code2.changedInstance(state3);
                    boolean description = code2.changedInstance(remoteId);
                    Object assets = code2.rememberedValue();
                    // The non-short-circuit | makes all three changedInstance calls run on every
                    // pass. The lambda captures the scope, flag, repository and supplier, and is
                    // rebuilt when any of the three keyed values changes.
                    if (bl7 | bl8 | description || assets == ComposerEmptyMarker.EMPTY) {
                        assets = new MultiActionLambda(activity2, home2, state3, remoteId, 8);
                        code2.updateRememberedValue(assets);
                    }
                    ActionSection.actionButton(uri2, q2, l2, email4, (Callable2)assets, code2, 0, 0);
                } else {
                    code2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Refresh card body, with a loading flag and a refresh source as its captured values.
            case 1: {
                LoadingFlag home = (LoadingFlag)this.first;
                RefreshSource index2 = (RefreshSource)this.second;
                ColumnScopeHolder note = (ColumnScopeHolder)object;
                Composer item = (Composer)object2;
                int d2 = (Integer)object3;
                note.getClass();
                if (item.shouldExecute(d2 & 1, (d2 & 0x11) != 16)) {
                    ImageVectorRef module = ActionSection.refreshIcon();
                    String info = StringResolver.stringResource((int)R.string.bp_refresh_title, item);
                    String page = StringResolver.stringResource((int)R.string.bp_refresh_copy, item);
                    String call = StringResolver.stringResource((int)R.string.bp_refresh, item);
                    // The refresh callback is remembered with no keys. It keeps the flag and
                    // source captured on first composition even if this block is later invoked
                    // with different ones.
                    Object width = item.rememberedValue();
                    if (width == ComposerEmptyMarker.EMPTY) {
                        width = new RefreshCallback(home, index2, 0);
                        item.updateRememberedValue(width);
                    }
                    SettingsComponents.SettingsCard(module, info, page, call, (Callable2)width, item, 0x6000);
                } else {
                    item.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Air body: eyebrow, bold title, a status line, an optional degraded-sources warning,
            // then the action taken from the second captured value.
            case 0: {
                AirSnapshot row = (AirSnapshot)this.first;
                Callable2 dog = (Callable2)this.second;
                ColumnScopeHolder index = (ColumnScopeHolder)object;
                Composer asset = (Composer)object2;
                int p02 = (Integer)object3;
                index.getClass();
                if (asset.shouldExecute(p02 & 1, (p02 & 0x11) != 16)) {
                    TextSection.renderMessage(StringResolver.stringResource(R.string.air_eyebrow, asset), ColorTokens.EYEBROW, asset, 0, 0);
                    // The title is drawn at 24 (0x18) bold in the title colour; the remaining
                    // arguments are the text component's defaults and flags.
                    ComposeUtils.StyledText(StringResolver.stringResource(R.string.air_unavailable_title, asset), null, ColorTokens.TITLE, null, ComposeRuntimeHelper.toDp(0x18), TextWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, asset, 1597440, 0, 262058);
                    AirStatus e = row.statusKind;
                    String path = null;
                    // A null status and a non-null status open replaceable groups with different
                    // keys, so the composer can tell the two branches apart when the status
                    // appears or disappears.
                    if (e == null) {
                        asset.startReplaceableGroup(-788010995);
                    } else {
                        asset.startReplaceableGroup(-788010994);
                        // Status text is chosen by ordinal. For example, ordinal 0 gives the
                        // loading string, 1 unavailable, 2 provider error, 3 no response and 4
                        // unknown.
                        switch (e.ordinal()) {
                            case 2: {
                                path = StringResolver.stringResource(R.string.air_status_provider_error, asset);
                                break;
                            }
                            case 4: {
                                path = StringResolver.stringResource(R.string.air_status_unknown, asset);
                                break;
                            }
                            case 3: {
                                path = StringResolver.stringResource(R.string.air_status_no_response, asset);
                                break;
                            }
                            case 1: {
                                path = StringResolver.stringResource(R.string.air_status_unavailable, asset);
                                break;
                            }
                            case 0: {
                                path = StringResolver.stringResource(R.string.air_status_loading, asset);
                                break;
                            }
                            // Any other ordinal logs through TileLogger and leaves the body at
                            // once, without drawing the copy, warning or action.
                            default: {
                                TileLogger.logUnknownStatus();
                                return null;
                            }
                        }
                    }
                    asset.endGroup(false);
                    String card;
                    // With no status string, the generic unavailable copy is shown; the status
                    // string, when present, replaces it.
                    if (path == null) {
                        card = KeyedRowHelper.stringResource(asset, 1637149596, R.string.air_unavailable_copy, asset, false);
                    } else {
                        // The empty group keeps this branch's group structure matched with the
                        // other branch's keyed string lookup.
                        asset.startReplaceableGroup(1637147674);
                        asset.endGroup(false);
                        card = path;
                    }
                    ComposeUtils.StyledText(card, null, ColorTokens.BODY, null, ComposeRuntimeHelper.toDp(14), null, null, 0L, null, ComposeRuntimeHelper.toDp(20), 0, false, 0, 0, null, asset, 0x6000, 0x30, 0x3F7EA);
                    // The warning shows only when the degraded list is non-empty. Its items are
                    // joined with ", ", so a list of a and b fills the format argument with "a,
                    // b". The else branch opens and closes an empty group with its own key.
                    if (row.degraded.isEmpty() ^ true) {
                        asset.startReplaceableGroup(-787768481);
                        ComposeUtils.StyledText(StringResolver.resolveWithArgs(R.string.air_degraded, new Object[]{CollectionStrings.joinToString(row.degraded, ", ", null, null, null, 0x3E)}, asset), null, ColorTokens.WARNING, null, ComposeRuntimeHelper.toDp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, asset, 0x6000, 0, 262122);
                        asset.endGroup(false);
                    } else {
                        asset.startReplaceableGroup(-787626253);
                        asset.endGroup(false);
                    }
                    // The action from the second captured value is drawn last, below the status
                    // text.
                    JSUtil.renderAction(dog, asset, 0);
                    return Unit.INSTANCE;
                }
                asset.skipCurrentGroup();
                return Unit.INSTANCE;
            }
            // Device-list body: the first value is cast to a list of RoomDevice items, the second
            // to the transform the click handlers call.
            default: {
                List<Object> p9 = (List<Object>)this.first;
                ValueTransform item4 = (ValueTransform)this.second;
                ColumnScopeHolder data2 = (ColumnScopeHolder)object;
                Composer dp2 = (Composer)object2;
                int n8 = (Integer)object3;
                data2.getClass();
                if (dp2.shouldExecute(n8 & 1, (n8 & 0x11) != 16)) {
                    // An empty list shows a single no-devices row with a pair hint instead of any
                    // cards.
                    if (p9.isEmpty()) {
                        dp2.startReplaceableGroup(-950794718);
                        SettingsComponents.SimpleRow(SensorIcons.getFilledSensors(), StringResolver.stringResource(R.string.settings_no_devices_title, dp2), StringResolver.stringResource(R.string.settings_no_devices_subtitle, dp2), StringResolver.stringResource(R.string.settings_value_pair, dp2), dp2, 0);
                        dp2.endGroup(false);
                    } else {
                        int n9;
                        dp2.startReplaceableGroup(-950442930);
                        Iterator<Object> iterator2 = p9.iterator();
                        int n10 = 0;
                        while (iterator2.hasNext()) {
                            Object object5 = iterator2.next();
                            n9 = n10 + 1;
                            // The index only goes negative if counting past Integer.MAX_VALUE
                            // wraps around, and that case throws through CollectionUtils rather
                            // than continuing with a bad index.
                            if (n10 < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            RoomDevice device5 = (RoomDevice)object5;
                            boolean bl5 = dp2.changedInstance(item4);
                            boolean bl6 = dp2.changedInstance(device5);
                            Object filenames = dp2.rememberedValue();
                            // Each device's click lambda is remembered in its own slot. It is
                            // rebuilt when the transform or that device instance changes.
                            if (bl5 || bl6 || filenames == ComposerEmptyMarker.EMPTY) {
                                filenames = new DeviceClickLambda(item4, device5, 3);
                                dp2.updateRememberedValue(filenames);
                            }
                            SettingsComponents.RoomCard(device5, (Callable2)filenames, dp2, 8);
                            // Dividers go only between cards. For three devices, indices 0 and 1
                            // get a divider and index 2 does not. Each branch opens a group with
                            // its own key, closed just below.
                            if (n10 < p9.size() - 1) {
                                dp2.startReplaceableGroup(1302449542);
                                SettingsComponents.Divider(0, dp2);
                            } else {
                                dp2.startReplaceableGroup(1721246477);
                            }
                            dp2.endGroup(false);
                            n10 = n9;
                        }
                        dp2.endGroup(false);
                    }
                } else {
                    dp2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the kind and the two captured values unchecked. Their types must match what the
     * chosen body casts them to.
     */
    public ComposableBlock(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
