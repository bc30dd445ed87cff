/*
 * Renders the device settings pages: an overview with account, support and about sections, a
 * device list with an optional cleanup notice, and a route dispatcher that picks one page from the
 * route's ordinal. SettingsRoute builds or reuses a HomeModel from the boot response, or a loading
 * placeholder when there is none. It emits one column node and calls the chosen page inside it. It
 * also passes its own change flags down, shifted into each page's argument positions, so a page
 * can skip work when its inputs are unchanged. Every composable opens a restart group, keeps
 * remembered values in a fixed call order, and on exit registers a block that re-invokes it with
 * the same arguments.
 */
@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.LocalContext
import com.caldevik.app.R
import unnamed.AccountRepository as gq
import unnamed.AuthStatus as mu
import unnamed.ClickableOptions as pj4
import unnamed.ComposerErrors as px1
import unnamed.AuthMeResponse as nt
import unnamed.Errors as qr
import unnamed.MobileBootResponse as ga3
import unnamed.MutableState as gh3
import unnamed.RoundedShapeConfig as ur
import unnamed.SettingsRoute as q72
import unnamed.TimeSource as z64

// The settings overview, the devices list and the settings routes' dispatcher.

fun DeviceListScreen(
    devices: List<*>,
    actions: gq,
    onNavigate: Function2<Any?, Any?, Any?>,
    onSelectDevice: ValueTransform?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Opens the restart group that endRestartGroup closes at the bottom. Everything remembered in
    // between is read back in the same order on each pass, so adding or reordering rememberedValue
    // calls shifts every later slot.
    composer.startRestartGroup(1553633670)
    // Each parameter owns a 3-bit field of dirty: devices bits 1-3, actions 4-6, onNavigate 7-9,
    // onSelectDevice 10-12. When the caller left a field at zero, the composer compares the value
    // itself and writes 4 (changed) or 2 (same) into that field. Bit 8 of changed selects
    // changedInstance over changed.
    var dirty =
        if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(devices) else composer.changedInstance(devices)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        // Same pattern for actions, writing 32 or 16. Bit 0x40 selects the instance comparison.
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(actions) else composer.changedInstance(actions)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onNavigate)) 256 else 128)
    }
    var selectDevice = onSelectDevice
    if ((changed and 0xc00) == 0) {
        // When onSelectDevice is omitted, its field is always 1024, the unchanged value, because
        // the passed value is replaced below anyway.
        dirty = dirty or (if ((defaults and 8) == 0 && composer.changedInstance(onSelectDevice)) 2048 else 1024)
    }
    // The body can be skipped only when bit 0 is clear and every field holds its unchanged value.
    // For example, 2 + 16 + 128 + 1024 = 1170 = 0x492, which matches the masked comparison.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        composer.startDefaults()
        // Bit 0 of changed without invalid defaults means the caller already resolved defaults, so
        // the defaults group is skipped and the passed onSelectDevice stands.
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
        } else if ((defaults and 8) != 0) {
            // When onSelectDevice is omitted (defaults bit 8), DevicePick(2, onNavigate) is used instead.
            // It is rebuilt when onNavigate's field holds 256.
            val navigateChanged = (dirty and 0x380) == 256
            var selectSlot = composer.rememberedValue()
            if (navigateChanged || selectSlot === ComposerEmptyMarker.EMPTY) {
                selectSlot = DevicePick(2, onNavigate)
                composer.updateRememberedValue(selectSlot)
            }
            selectDevice = selectSlot as ValueTransform
        }
        composer.endDefaults()
        // The subtitle uses the device count both as the plural quantity and as the format
        // argument. With 3 devices, the plural form for 3 is chosen and 3 is formatted into it.
        SettingsComponents.HeaderSection(StringResolver.stringResource(R.string.settings_devices_title, composer),
            StringResolver.resolvePlural(R.plurals.settings_devices_available, devices.size, arrayOf<Any?>(devices.size), composer),
            composer, 0)
        // The cleanup notice is read from actions.k on every pass. A null value keeps the card
        // out.
        val cleanup = actions.k.value as DeviceCleanupNotice?
        if (cleanup == null) {
            // The two branches use different group keys, so switching between notice and no notice
            // replaces the group instead of reusing the card's slots.
            composer.startReplaceableGroup(1734140018)
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(1734140019)
            ColumnScopedCards.card(ComposableLambdaFactory.rememberComposableLambda(-51415522, CleanupNoticeCard(cleanup, actions, onNavigate, 8), composer), composer, 6)
            composer.endGroup(false)
        }
        // The device chooser content receives selectDevice after default resolution, so it gets
        // either the caller's selector or the remembered DevicePick.
        ColumnScopedCards.section(StringResolver.stringResource(R.string.settings_section_choose_device, composer),
            ComposableLambdaFactory.rememberComposableLambda(-329171937, j6(12, devices, selectDevice), composer), composer, 48)
        ColumnScopedCards.section(StringResolver.stringResource(R.string.settings_section_setup, composer), ComposableLambdaFactory.rememberComposableLambda(-1933469368, jn(2, onNavigate), composer),
            composer, 48)
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns a scope only when this body read something that can invalidate it.
    // The block then calls DeviceListScreen again with the original changed and defaults, so an
    // omitted selector is re-resolved on the restart.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = DeviceListScreenRestart(devices, actions, onNavigate, selectDevice, changed, defaults)
    }
}

/**
 * Shows one cleanup notice: a warning row whose message depends on the cleanup outcome and that
 * navigates when clicked, followed by a dismiss button that goes through actions.
 */
fun CleanupNotice(notice: DeviceCleanupNotice, actions: gq, onNavigate: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-553596231)
    // Unlike the other screens, the caller's fields are not consulted first. The three composer
    // results are ORed straight onto changed: notice bits 1-3, actions 4-6, onNavigate 7-9.
    val dirty = changed or (if (composer.changedInstance(notice)) 4 else 2) or (if (composer.changedInstance(actions)) 32 else 16) or
        (if (composer.changedInstance(onNavigate)) 256 else 128)
    // The skip check wants 2 + 16 + 128 = 146 (0x92) with bit 0 clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        var deviceName: String? = notice.deviceName
        // A blank device name is treated like a missing one and gets the fallback label.
        if (deviceName == null || deviceName.isBlank()) {
            deviceName = null
        }
        val displayName: String
        if (deviceName == null) {
            // This helper opens and closes its own group under key 569973230, matching the empty
            // group that the named branch opens.
            displayName =
                StringBuilders.stringResource(composer, 569973230, R.string.device_lifecycle_cleanup_device_fallback, composer, false)
        } else {
            composer.startReplaceableGroup(569971711)
            composer.endGroup(false)
            displayName = deviceName
        }
        val status = notice.outcome
        val message: String
        // Each outcome formats displayName into its own string, so the fallback label also reaches
        // every message variant.
        if (status is CleanupNoAssociation) {
            composer.startReplaceableGroup(569978995)
            message = StringResolver.stringResource(R.string.device_lifecycle_cleanup_no_association, arrayOf<Any?>(displayName), composer)
            composer.endGroup(false)
        } else if (status is CleanupMarked) {
            composer.startReplaceableGroup(569983435)
            message = StringResolver.stringResource(R.string.device_lifecycle_cleanup_marked, arrayOf<Any?>(displayName), composer)
            composer.endGroup(false)
        } else {
            // Status must be CleanupNoAssociation, CleanupMarked or CleanupFailed; anything else is passed to px1.f and thrown.
            if (status !is CleanupFailed) {
                throw px1.f(composer, 569976814, false)
            }
            composer.startReplaceableGroup(569987627)
            message = StringResolver.stringResource(R.string.device_lifecycle_cleanup_failed, arrayOf<Any?>(displayName), composer)
            composer.endGroup(false)
        }
        val icon = NoticeIcons.warning()
        val title = StringResolver.stringResource(R.string.device_lifecycle_cleanup_title, composer)
        val openLabel = StringResolver.stringResource(R.string.dsf_open, composer)
        val warning = Palette.warning
        // The row is clickable over a minimum height of 48 and uses role pj4(0).
        val sized = SizeModifier.minHeight(48.0f, 2, Modifier.INSTANCE)
        val role = pj4(0)
        // The open handler captures onNavigate and notice, so it is rebuilt when either one's
        // field reports a change.
        val openChanged = ((dirty and 0x380) == 256) or ((dirty and 0xe) == 4 || composer.changedInstance(notice))
        var openSlot = composer.rememberedValue()
        val empty = ComposerEmptyMarker.EMPTY
        if (openChanged || openSlot === empty) {
            openSlot = SettingsPageClick(24, onNavigate, notice)
            composer.updateRememberedValue(openSlot)
        }
        ActionRow(icon, title, message, openLabel, warning, ClickableHelper.clickable(sized, false, null, role, openSlot as Callable2, 11),
            composer, 0, 0)
        val dismissTitle = StringResolver.stringResource(R.string.device_lifecycle_cleanup_dismiss, composer)
        val dismissBody = StringResolver.stringResource(R.string.device_lifecycle_cleanup_dismiss_copy, composer)
        val muted = ColorTokens.onSurfaceVariant
        // The dismiss handler captures only actions. It is rebuilt when the actions field holds 32
        // or when an instance comparison of actions reports a change.
        val dismissChanged = (dirty and 0x70) == 32 || composer.changedInstance(actions)
        var dismissSlot = composer.rememberedValue()
        if (dismissChanged || dismissSlot === empty) {
            dismissSlot = DismissClick(actions, 4)
            composer.updateRememberedValue(dismissSlot)
        }
        // defaults 8 marks emphasized as omitted, so ActionButton uses true despite the false
        // passed here.
        ActionButton(dismissTitle, dismissBody, muted, false, dismissSlot as Callable2, composer, 0, 8)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block replays notice, actions, onNavigate and changed.
        scope.block = SectionRestart(notice, actions, onNavigate, changed, 1)
    }
}

/**
 * Settings overview: a header with the device count and account name, then account, support and
 * privacy, and about sections. The account name comes from a profile state that an effect keyed on
 * authState fills through the remembered block.
 */
fun SettingsOverview(state: HomeModel, authState: mu, actions: gq, onNavigate: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
    composer.startRestartGroup(798511482)
    var dirty =
        if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x40) == 0) composer.changed(authState) else composer.changedInstance(authState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // actions uses bits 7-9 here, and 0x200 selects the instance comparison.
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(actions) else composer.changedInstance(actions)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onNavigate)) 2048 else 1024)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        val empty = ComposerEmptyMarker.EMPTY
        // The coroutine scope is remembered once and never recreated, so the account section's
        // launches all share it.
        var scopeSlot = composer.rememberedValue()
        if (scopeSlot === empty) {
            scopeSlot = CoroutineLauncher.rememberScope(composer)
            composer.updateRememberedValue(scopeSlot)
        }
        val coroutineScope = scopeSlot as CoroutineContextHolder
        var profileSlot = composer.rememberedValue()
        if (profileSlot === empty) {
            // The profile state starts as null. It is handed to the effect block and to the
            // account section, and its value is read below to choose the display name.
            profileSlot = StateFactory.mutableStateOf(null)
            composer.updateRememberedValue(profileSlot)
        }
        val profile = profileSlot as gh3
        // The effect block is rebuilt when authState (field 32) or actions (field 256) reports a
        // change, or when an instance comparison does for either one.
        val effectChanged =
            ((dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(authState))) or
                ((dirty and 0x380) == 256 || ((dirty and 0x200) != 0 && composer.changedInstance(actions)))
        var effectSlot = composer.rememberedValue()
        if (effectChanged || effectSlot === empty) {
            effectSlot = CoroutineScopeBlock(authState, actions, profile, null, 9)
            composer.updateRememberedValue(effectSlot)
        }
        // authState is passed as the effect's key alongside the rebuilt block.
        CoroutineLauncher.launchEffect(effectSlot as Function2<Any?, Any?, Any?>, composer, authState)
        val profileValue = profile.value as nt?
        var accountName: String? = profileValue?.b
        // A blank account name from the profile falls back to accountTitle.
        if (accountName == null || accountName.isBlank()) {
            accountName = null
        }
        val displayName: String
        // Both branches open groups with different keys, and the single endGroup after them closes
        // whichever one was opened.
        if (accountName == null) {
            composer.startReplaceableGroup(-1429578639)
            displayName = accountTitle(authState, composer)
        } else {
            composer.startReplaceableGroup(-1429580065)
            displayName = accountName
        }
        composer.endGroup(false)
        // The device count feeds both the header's plural text and the setup-or-live status. For
        // example, 0 devices gives settings_status_setup and 2 gives settings_status_live.
        val deviceCount = state.devices.size
        val eyebrow = StringResolver.stringResource(R.string.settings_eyebrow, composer)
        val title = StringResolver.stringResource(R.string.settings_title, composer)
        val devicesText = StringResolver.resolvePlural(R.plurals.settings_header_devices, deviceCount, arrayOf<Any?>(deviceCount), composer)
        // The header status reads as setup when there are no devices, and live otherwise.
        SettingsComponents.InfoBlock(eyebrow, title,
            StringResolver.stringResource(R.string.settings_header_detail, arrayOf<Any?>(devicesText, displayName), composer),
            StringResolver.stringResource(if (deviceCount == 0) R.string.settings_status_setup else R.string.settings_status_live, composer),
            composer, 0)
        ColumnScopedCards.section(StringResolver.stringResource(R.string.settings_section_account_settings, composer),
            ComposableLambdaFactory.rememberComposableLambda(309475521,
                AccountSection(authState, onNavigate, displayName, context, coroutineScope, actions, deviceCount, profile),
                composer),
            composer, 48)
        ColumnScopedCards.section(StringResolver.stringResource(R.string.settings_section_support_privacy, composer),
            ComposableLambdaFactory.rememberComposableLambda(-1234211976, j6(13, context, onNavigate), composer), composer, 48)
        // The about section is fixed content with no captured arguments.
        ColumnScopedCards.section(StringResolver.stringResource(R.string.settings_section_about, composer), PageContents.aboutSection, composer, 48)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block replays all four arguments together with changed.
        scope.block = OverviewRestart(state, authState, actions, onNavigate, changed, 14)
    }
}

/**
 * Dispatcher for every settings route. It builds the HomeModel the pages need, opens one column
 * node with padding and spacing, and calls the page chosen by route.ordinal inside it. Ordinals
 * not listed fall back to the overview.
 */
fun SettingsRoute(
    route: q72,
    boot: ga3?,
    authState: mu,
    actions: gq,
    routeArgument: String?,
    onNavigate: Function2<Any?, Any?, Any?>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-61814026)
    // route is compared by its ordinal, so only a different enum entry counts as a change.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(route.ordinal)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(boot) else composer.changedInstance(boot)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x200) == 0) composer.changed(authState) else composer.changedInstance(authState)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x1000) == 0) composer.changed(actions) else composer.changedInstance(actions)) 2048 else 1024)
    }
    val argumentDefault = defaults and 0x10
    var argument = routeArgument
    if (argumentDefault != 0) {
        // With routeArgument omitted, its field (bits 13-14) is set to both bits, so the argument
        // never counts as changed.
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(routeArgument)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        // onNavigate occupies bits 16-18. The dispatch below shifts this field into each page's
        // onNavigate position.
        dirty = dirty or (if (composer.changedInstance(onNavigate)) 131072 else 65536)
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(-1)) 1048576 else 524288)
    }
    if ((defaults and 0x80) != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x1000000) == 0) composer.changed(null) else composer.changedInstance(null)) 8388608 else 4194304)
    }
    // The skip check requires every field to hold its unchanged value: 0x492492 is 2 in each of
    // the eight 3-bit fields.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x492493) != 4793490)) {
        // Defaults bit 0x10 means routeArgument was omitted, and null is used.
        if (argumentDefault != 0) {
            argument = null
        }
        val nullArgumentFlag = dirty and 0x1c00000
        val pickerChanged = nullArgumentFlag == 8388608 || ((dirty and 0x1000000) != 0 && composer.changed(null))
        var pickerSlot = composer.rememberedValue()
        val empty = ComposerEmptyMarker.EMPTY
        if (pickerChanged || pickerSlot === empty) {
            composer.updateRememberedValue(null)
            pickerSlot = null
        }
        val pickerState = pickerSlot as ti2?
        val launcherChanged = nullArgumentFlag == 8388608 || ((dirty and 0x1000000) != 0 && composer.changed(null))
        var launcherSlot = composer.rememberedValue()
        if (launcherChanged || launcherSlot === empty) {
            composer.updateRememberedValue(null)
            launcherSlot = null
        }
        val launcher = launcherSlot as ta?
        val loadingTitle = StringResolver.stringResource(R.string.settings_loading_title, composer)
        val loadingSubtitle = StringResolver.stringResource(R.string.settings_loading_subtitle, composer)
        // A TimeLocals.LOCAL_TIME_SOURCE value from the composition takes precedence over actions.v() as the clock.
        val clockOverride = composer.consume(TimeLocals.LOCAL_TIME_SOURCE) as z64?
        val now = TimeLocals.currentInstant(clockOverride ?: actions.v(), null, composer, 2)
        val zone = actions.w()
        // The model is rebuilt when boot, the zone, the current instant or either loading string
        // changes, so each new instant from currentInstant produces a new HomeModel.
        val stateChanged = ((dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && composer.changed(boot))) or
            composer.changed(zone) or composer.changed(now) or composer.changed(loadingTitle) or composer.changed(loadingSubtitle)
        var stateSlot = composer.rememberedValue()
        // Without boot, the state is a placeholder built from the loading title and subtitle.
        if (stateChanged || stateSlot === empty) {
            stateSlot =
                if (boot != null) {
                    // With a boot response, the model is derived from boot, zone and now. The
                    // trailing 56 goes with the two null arguments.
                    HomeModels.fromBoot(boot, zone, now, null, null, 56)
                } else {
                    val placeholder = PlainTexts.EMPTY
                    LoadingHomeModel.of(PlainText(loadingTitle), PlainText(loadingSubtitle), placeholder, placeholder, null)
                }
            composer.updateRememberedValue(stateSlot)
        }
        val state = stateSlot as HomeModel
        val columnModifier = PaddingModifier.paddingEach(Modifier.INSTANCE, 16.0f, 8.0f, 16.0f, 14.0f)
        // Children are spaced 12 apart and aligned to the start.
        val columnPolicy = ColumnPolicies.columnPolicy(ur(12.0f, true, qr(2)), Alignments.START, composer, 0)
        val columnKey = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnMaterialized = ComposedModifiers.materialize(composer, columnModifier)
        val constructor = ComposerSlots.APPLIER
        // Emits the column's layout node: on first insertion it is created through the applier,
        // otherwise the existing node is reused. The updates that follow set the measure policy,
        // locals, key hash and modifier on it, and they only write when a value differs.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, columnPolicy)
        NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, columnLocals)
        NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, columnKey)
        ComposeRuntimeHelper.addSideEffect(composer, ComposerSlots.EffectKey)
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, columnMaterialized)
        // The flags handed to each screen are dirty's fields shifted to that call's argument
        // positions. actions sits in bits 10-12 here, and (dirty shr 9) and 0xe moves it to bits
        // 1-3.
        when (route.ordinal) {
            // Worked flags for the device list: the actions field at bits 10-12 moved right by 6
            // lands on bits 4-6, so 1024 (unchanged) becomes 16. onNavigate at bits 16-18 moved
            // right by 9 lands on bits 7-9. 0x40 makes DeviceListScreen compare actions by
            // instance, and defaults 8 lets it use its own selector.
            4, 28 -> {
                composer.startReplaceableGroup(-1879595003)
                DeviceListScreen(state.devices, actions, onNavigate, null, composer,
                    ((dirty shr 6) and 0x70) or 0x40 or ((dirty shr 9) and 0x380), 8)
                composer.endGroup(false)
            }
            3 -> {
                composer.startReplaceableGroup(-1879598878)
                // For the overview, shifting right by 3 moves authState from bits 7-9 to bits 4-6
                // and actions from bits 10-12 to bits 7-9. onNavigate is shifted by 6 into bits
                // 10-12, and 0x200 selects the instance comparison for actions. The state field
                // stays zero, so SettingsOverview compares it itself.
                val shifted = dirty shr 3
                SettingsOverview(state, authState, actions, onNavigate, composer,
                    (shifted and 0x380) or ((shifted and 0x70) or 0x200) or ((dirty shr 6) and 0x1c00))
                composer.endGroup(false)
            }
            // Routes 5 and 12 render nothing inside the column.
            5, 12 -> {
                composer.startReplaceableGroup(-1879499632)
                composer.endGroup(false)
            }
            6, 7, 8, 9, 10, 11 -> {
                composer.startReplaceableGroup(-1879574311)
                var section: bb1? = null
                // The scan stops at the first bb1 whose f equals route, so if two entries share a
                // route, the earlier one wins.
                for (candidate in bb1.j) {
                    if ((candidate as bb1).f == route) {
                        section = candidate
                        break
                    }
                }
                // The section is the bb1 whose f equals route, or Overview when none matches. A
                // blank argument is passed on as null.
                val resolvedSection = section ?: bb1.Overview
                val sectionArgument = if (argument != null && !argument.isBlank()) argument else null
                DeviceSettingsSections.sectionPage(ColumnScopeHolder.INSTANCE, resolvedSection, sectionArgument, state, boot, actions, onNavigate, composer,
                    ((dirty shl 9) and 0xe000) or 0x48006 or (0x70000 and (dirty shl 6)) or
                        (0x380000 and (dirty shl 3)))
                composer.endGroup(false)
            }
            13 -> {
                composer.startReplaceableGroup(-1879552497)
                // Route 13 passes defaults 4, so startInSignUp counts as omitted and SignInScreen
                // uses false. actions moves from bits 10-12 to 1-3 and onNavigate from bits 16-18
                // to 4-6.
                SignInScreen(actions, onNavigate, false, composer,
                    ((dirty shr 9) and 0xe) or 8 or ((dirty shr 12) and 0x70), 4)
                composer.endGroup(false)
            }
            14 -> {
                composer.startReplaceableGroup(-1879547799)
                // Route 14 passes true explicitly, and 0x180 marks that argument's field as
                // unchanged.
                SignInScreen(actions, onNavigate, true, composer,
                    ((dirty shr 9) and 0xe) or 0x188 or ((dirty shr 12) and 0x70), 0)
                composer.endGroup(false)
            }
            15 -> {
                composer.startReplaceableGroup(-1879544713)
                ForgotPasswordScreen(actions, onNavigate, composer,
                    ((dirty shr 9) and 0xe) or 8 or ((dirty shr 12) and 0x70))
                composer.endGroup(false)
            }
            16 -> {
                composer.startReplaceableGroup(-1879542165)
                // Only onNavigate is passed, so its field at bits 16-18 is shifted right by 15
                // into bits 1-3.
                PrivacyScreen(onNavigate, composer, (dirty shr 15) and 0xe)
                composer.endGroup(false)
            }
            17 -> {
                composer.startReplaceableGroup(-1879539798)
                DeleteAccountScreen(actions, composer, ((dirty shr 9) and 0xe) or 8)
                composer.endGroup(false)
            }
            18 -> {
                composer.startReplaceableGroup(-1879537649)
                val shifted = dirty shr 6
                // Shifting right by 6 moves authState (bits 7-9) to bits 1-3 and actions (bits
                // 10-12) to bits 4-6. 0x40 selects the instance comparison for actions.
                SignOutScreen(authState, actions, composer, (shifted and 0x70) or ((shifted and 0xe) or 0x40))
                composer.endGroup(false)
            }
            19 -> {
                composer.startReplaceableGroup(-1879524764)
                // Route 19 passes its own DevicePick(1, onNavigate) as the selector. Routes 4 and 28 pass
                // null with defaults 8, so DeviceListScreen uses its DevicePick(2, onNavigate).
                val devices = state.devices
                // The route-19 selector is recreated only when the onNavigate field holds 131072,
                // its changed value at bits 16-18.
                val navigateChanged = (dirty and 0x70000) == 131072
                var selectSlot = composer.rememberedValue()
                if (navigateChanged || selectSlot === empty) {
                    selectSlot = DevicePick(1, onNavigate)
                    composer.updateRememberedValue(selectSlot)
                }
                DeviceListScreen(devices, actions, onNavigate, selectSlot as ValueTransform, composer,
                    0x40 or ((dirty shr 6) and 0x70) or ((dirty shr 9) and 0x380), 0)
                composer.endGroup(false)
            }
            20 -> {
                composer.startReplaceableGroup(-1879516661)
                CommonUi.SettingsAppExperienceSection(onNavigate::invoke, composer, (dirty shr 15) and 0xe)
                composer.endGroup(false)
            }
            21 -> {
                composer.startReplaceableGroup(-1879514513)
                NotificationPageContent(actions, composer, ((dirty shr 9) and 0xe) or 8)
                composer.endGroup(false)
            }
            22 -> {
                composer.startReplaceableGroup(-1879512181)
                HomeLocationScreen(actions, composer, ((dirty shr 9) and 0xe) or 8)
                composer.endGroup(false)
            }
            23 -> {
                composer.startReplaceableGroup(-1879562549)
                DeviceArchiveScreen(actions, composer, ((dirty shr 9) and 0xe) or 8)
                composer.endGroup(false)
            }
            24 -> {
                composer.startReplaceableGroup(-1879556660)
                BluetoothPairingsPage.page(composer)
                composer.endGroup(false)
            }
            25 -> {
                composer.startReplaceableGroup(-1879509803)
                // Route 25's page, which no file holds or describes: the placeholder.
                PlaceholderScreens.placeholder(unnamed.SettingsRoute.Overview, composer)
                composer.endGroup(false)
            }
            else -> {
                composer.startReplaceableGroup(-1879498782)
                val shifted = dirty shr 3
                SettingsOverview(state, authState, actions, onNavigate, composer,
                    (shifted and 0x380) or ((shifted and 0x70) or 0x200) or ((dirty shr 6) and 0x1c00))
                composer.endGroup(false)
            }
        }
        // Closes the column node opened above. Every route branch opens and closes its own group
        // inside it, so the node stays balanced whichever page is shown.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The block receives argument after default resolution, but defaults still carries 0x10,
        // so a restart resolves it to null again.
        scope.block = SettingsRouteRestart(route, boot, authState, actions, argument, onNavigate, changed, defaults, 1)
    }
}
