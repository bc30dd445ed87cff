@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.caldevik.app.R
import unnamed.AccountRepository as gq
import unnamed.AuthStatus as mu
import unnamed.ClickableOptions as pj4
import unnamed.ComposerErrors as px1
import unnamed.CoroutineContextHolder as nx0
import unnamed.MutableState as gh3

// The settings overview and the devices list, moved out of FloatChecks.kt.

fun DeviceListScreen(
    devices: List<*>,
    actions: gq,
    onNavigate: Function2<Any?, Any?, Any?>,
    onSelectDevice: ValueTransform?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(1553633670)
    var dirty =
        if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(devices) else composer.changedInstance(devices)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(actions) else composer.changedInstance(actions)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onNavigate)) 256 else 128)
    }
    var selectDevice = onSelectDevice
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if ((defaults and 8) == 0 && composer.changedInstance(onSelectDevice)) 2048 else 1024)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
        } else if ((defaults and 8) != 0) {
            // When onSelectDevice is omitted (defaults bit 8), ye1(2, onNavigate) is used instead.
            // It is rebuilt when onNavigate's field holds 256.
            val navigateChanged = (dirty and 0x380) == 256
            var selectSlot = composer.rememberedValue()
            if (navigateChanged || selectSlot === ComposerEmptyMarker.EMPTY) {
                selectSlot = ye1(2, onNavigate)
                composer.updateRememberedValue(selectSlot)
            }
            selectDevice = selectSlot as ValueTransform
        }
        composer.endDefaults()
        pz4.l(StringResolver.stringResource(R.string.settings_devices_title, composer),
            StringResolver.resolvePlural(R.plurals.settings_devices_available, devices.size, arrayOf<Any?>(devices.size), composer),
            composer, 0)
        val cleanup = actions.k.value as l13?
        if (cleanup == null) {
            composer.startReplaceableGroup(1734140018)
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(1734140019)
            a83.J(null, 0.0f, 0L, a56.Y(-51415522, v5(cleanup, actions, onNavigate, 8), composer), composer, 3072, 7)
            composer.endGroup(false)
        }
        pz4.n(StringResolver.stringResource(R.string.settings_section_choose_device, composer),
            a56.Y(-329171937, j6(12, devices, selectDevice), composer), composer, 48)
        pz4.n(StringResolver.stringResource(R.string.settings_section_setup, composer), a56.Y(-1933469368, jn(2, onNavigate), composer),
            composer, 48)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = k05(devices, actions, onNavigate, selectDevice, changed, defaults)
    }
}

fun CleanupNotice(notice: l13, actions: gq, onNavigate: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-553596231)
    val dirty = changed or (if (composer.changedInstance(notice)) 4 else 2) or (if (composer.changedInstance(actions)) 32 else 16) or
        (if (composer.changedInstance(onNavigate)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        var deviceName: String? = notice.c
        // A blank device name is treated like a missing one and gets the fallback label.
        if (deviceName == null || deviceName.isBlank()) {
            deviceName = null
        }
        val displayName: String
        if (deviceName == null) {
            displayName =
                jq3.n(composer, 569973230, R.string.device_lifecycle_cleanup_device_fallback, composer, false)
        } else {
            composer.startReplaceableGroup(569971711)
            composer.endGroup(false)
            displayName = deviceName
        }
        val status = notice.d
        val message: String
        if (status is o13) {
            composer.startReplaceableGroup(569978995)
            message = StringResolver.stringResource(R.string.device_lifecycle_cleanup_no_association, arrayOf<Any?>(displayName), composer)
            composer.endGroup(false)
        } else if (status is n13) {
            composer.startReplaceableGroup(569983435)
            message = StringResolver.stringResource(R.string.device_lifecycle_cleanup_marked, arrayOf<Any?>(displayName), composer)
            composer.endGroup(false)
        } else {
            // Status must be o13, n13 or m13; anything else is passed to px1.f and thrown.
            if (status !is m13) {
                throw px1.f(composer, 569976814, false)
            }
            composer.startReplaceableGroup(569987627)
            message = StringResolver.stringResource(R.string.device_lifecycle_cleanup_failed, arrayOf<Any?>(displayName), composer)
            composer.endGroup(false)
        }
        val icon = as5.w()
        val title = StringResolver.stringResource(R.string.device_lifecycle_cleanup_title, composer)
        val openLabel = StringResolver.stringResource(R.string.dsf_open, composer)
        val warning = ke5.s
        val sized = SizeModifier.minHeight(48.0f, 2, Modifier.INSTANCE)
        val role = pj4(0)
        // The open handler captures onNavigate and notice, so it is rebuilt when either one's
        // field reports a change.
        val openChanged = ((dirty and 0x380) == 256) or ((dirty and 0xe) == 4 || composer.changedInstance(notice))
        var openSlot = composer.rememberedValue()
        val empty = ComposerEmptyMarker.EMPTY
        if (openChanged || openSlot === empty) {
            openSlot = ar2(24, onNavigate, notice)
            composer.updateRememberedValue(openSlot)
        }
        ActionRow(icon, title, message, openLabel, warning, zn2.g(sized, false, null, role, openSlot as Callable2, 11),
            composer, 0, 0)
        val dismissTitle = StringResolver.stringResource(R.string.device_lifecycle_cleanup_dismiss, composer)
        val dismissBody = StringResolver.stringResource(R.string.device_lifecycle_cleanup_dismiss_copy, composer)
        val muted = ke5.f
        val dismissChanged = (dirty and 0x70) == 32 || composer.changedInstance(actions)
        var dismissSlot = composer.rememberedValue()
        if (dismissChanged || dismissSlot === empty) {
            dismissSlot = sn(actions, 4)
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
        scope.block = n05(notice, actions, onNavigate, changed, 1)
    }
}
