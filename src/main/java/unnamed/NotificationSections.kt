/*
 * Draws the permission section and the save-status section of the notification settings page as
 * composable functions that pass a Composer and an int change mask through each call.
 * ChannelPermissionSection shows the permission row with an allow action or an open-settings
 * action, one ChannelOffRow per Disabled channel, and a registration row whose label comes from
 * the RetryState. SaveStatusSection shows the save state, an optional retry action and the
 * features the server dropped. Each function skips its body when shouldExecute reports nothing
 * changed, and on exit installs a restart block holding its own arguments so it can be rerun
 * alone. Both vector icons are built on first use and cached in static fields that every later
 * call shares.
 */
package unnamed

import com.caldevik.app.R
import unnamed.VectorPathBuilder as PathBuilder

/**
 * Draws a divider, an info row with the cached off icon, the two given texts and the channel-off
 * label, then a padded column holding an action row that runs j. ChannelPermissionSection passes 0
 * for i, so the change bits come only from the checks on the next line.
 */
fun ChannelOffRow(s: String?, s2: String?, j: ClickAction?, w: Composer, i: Int) {
    w.startRestartGroup(-897702082)
    // Each parameter takes a slot in the change mask: 4, 32 and 256 mark s, s2 and j as changed,
    // while 2, 16 and 128 mark them unchanged. (i1 and 0x93) equals 146 only when all three read
    // unchanged and bit 0 is clear, and only then is false passed to shouldExecute.
    val i1 = i or (if (w.changed(s)) 4 else 2) or (if (w.changed(s2)) 32 else 16) or (if (w.changedInstance(j)) 256 else 128)
    // For example, with i 0 and nothing changed, i1 is 2|16|128 = 146, so the test is false and
    // the body may be skipped. A changed s gives 148, and 148 and 0x93 is 144, so the body runs.
    if (w.shouldExecute(i1 and 1, (i1 and 0x93) != 146)) {
        SettingsRows.divider(0, w)
        // The icon path is built once and kept in NodeUpdater.notificationsOffIcon for every later
        // row.
        var c = NodeUpdater.notificationsOffIcon
        if (c == null) {
            // The builder is given a 24 by 24 size and a 24 by 24 viewport, so the path
            // coordinates below lie in 0 to 24.
            val di = ImageVectorBuilder("Filled.NotificationsOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val a = VectorDefaults.defaultFillType
            val q = SolidColorBrush(ColorUtil.black)
            // The builder records move, line, curve and close commands in order; each close ends a
            // subpath, so this icon has three subpaths.
            val ec1 = PathBuilder(1)
            ec1.moveTo(20.0f, 18.69f)
            ec1.lineTo(7.84f, 6.14f)
            ec1.lineTo(5.27f, 3.49f)
            ec1.lineTo(4.0f, 4.76f)
            ec1.lineToRelative(2.8f, 2.8f)
            ec1.verticalLineToRelative(0.01f)
            ec1.curveToRelative(-0.52f, 0.99f, -0.8f, 2.16f, -0.8f, 3.42f)
            ec1.verticalLineToRelative(5.0f)
            ec1.lineToRelative(-2.0f, 2.0f)
            ec1.verticalLineToRelative(1.0f)
            ec1.horizontalLineToRelative(13.73f)
            ec1.lineToRelative(2.0f, 2.0f)
            ec1.lineTo(21.0f, 19.72f)
            ec1.lineToRelative(-1.0f, -1.03f)
            ec1.close()
            ec1.moveTo(12.0f, 22.0f)
            ec1.curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f)
            ec1.horizontalLineToRelative(-4.0f)
            ec1.curveToRelative(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f)
            ec1.close()
            ec1.moveTo(18.0f, 14.68f)
            ec1.lineTo(18.0f, 11.0f)
            ec1.curveToRelative(0.0f, -3.08f, -1.64f, -5.64f, -4.5f, -6.32f)
            ec1.lineTo(13.5f, 4.0f)
            ec1.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
            ec1.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
            ec1.verticalLineToRelative(0.68f)
            ec1.curveToRelative(-0.15f, 0.03f, -0.29f, 0.08f, -0.42f, 0.12f)
            ec1.curveToRelative(-0.1f, 0.03f, -0.2f, 0.07f, -0.3f, 0.11f)
            ec1.horizontalLineToRelative(-0.01f)
            ec1.curveToRelative(-0.01f, 0.0f, -0.01f, 0.0f, -0.02f, 0.01f)
            ec1.curveToRelative(-0.23f, 0.09f, -0.46f, 0.2f, -0.68f, 0.31f)
            ec1.curveToRelative(0.0f, 0.0f, -0.01f, 0.0f, -0.01f, 0.01f)
            ec1.lineTo(18.0f, 14.68f)
            ec1.close()
            // The recorded nodes are added as one path with a solid black fill before the vector
            // is built.
            ImageVectorBuilder.addPath(di, ec1.nodes, q)
            c = di.build()
            NodeUpdater.notificationsOffIcon = c
        }
        // Shifting by 3 moves the change bits of s and s2 into the slots of infoRow's second and
        // third parameters, where they are passed.
        SettingsRows.infoRow(c, s, s2, StringResolver.stringResource(R.string.notif_channel_off, w), w, (i1 shl 3) and 0x3f0)
        val bd = ModifierChain.padding(unnamed.Modifier.INSTANCE, 13.0f, 10.0f)
        // Builds the column's measure policy with the default arrangement and start alignment; the
        // trailing 0 is the change mask for that call.
        val df = ColumnPolicies.columnPolicy(Arrangements.columnDefault, Alignments.start, w, 0)
        val hashCode = w.compoundKeyHash.hashCode()
        val i2 = w.currentCompositionLocalMap()
        val bd1 = ComposedModifiers.materialize(w, bd)
        val b = ComposerSlots.APPLIER
        // Opens a reusable node: on first composition it is created through the applier, otherwise
        // the existing node is reused. Each setter below then writes only when its value differs
        // from the stored one.
        w.startReusableNode()
        if (w.inserting) {
            w.createNode(b)
        } else {
            w.useNode()
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, w, df)
        NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, w, i2)
        val integer: Int = hashCode
        NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, w, integer)
        NodeUpdater.applyHash(w, NodeSetters.applyHash)
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, w, bd1)
        // Shifting by 6 moves j's change bits into the fifth-parameter slot, matching j's position
        // in actionRow.
        ActionButtons.actionRow(
            StringResolver.stringResource(R.string.notif_open_channel_settings, w),
            StringResolver.stringResource(R.string.notif_open_channel_settings_subtitle, w), ColorTokens.link, false, j, w,
            (i1 shl 6) and 0xe000, 8
        )
        // Closes the reusable column node. Node groups end with true here, while replaceable
        // groups end with false.
        w.endGroup(true)
    } else {
        // Nothing changed, so this group's slots are skipped and the row keeps what it drew last
        // time.
        w.skipToGroupEnd()
    }
    val sd = w.endRestartGroup()
    if (sd != null) {
        // The restart block recomposes this row alone with the same arguments.
        sd.block = GroupLambda(s, s2, j, i, 17)
    }
}

/**
 * Shows the permission row for rk, an allow action or an open-settings action, a ChannelOffRow for
 * each Disabled channel, and the registration row for hb. j runs the allow action, j1 opens
 * settings, and u is handed to the channel callbacks. ef is only passed on to the restart block.
 */
fun ChannelPermissionSection(
    ef: ColumnScopeHolder?,
    rk: NotificationPermissionSnapshot,
    hb: RegistrationState?,
    j: ClickAction?,
    j1: ClickAction?,
    u: ValueTransform?,
    w: Composer,
    i: Int
) {
    val s = Alignments.start
    w.startRestartGroup(1302522618)
    var i1: Int
    // A parameter's change bits are computed only when the caller left its two-bit slot at zero;
    // otherwise the caller's bits are kept. Bit 0x40 makes rk use changedInstance instead of
    // changed.
    if ((i and 0x30) == 0) {
        // For example, with i 0, a changed rk gives 32 and an unchanged rk gives 16.
        i1 = (if (if ((i and 0x40) == 0) w.changed(rk) else w.changedInstance(rk)) 32 else 16) or i
    } else {
        i1 = i
    }
    // hb works the same way in slot 0x180, with 0x200 choosing changedInstance.
    if ((i and 0x180) == 0) {
        i1 = i1 or (if (if ((i and 0x200) == 0) w.changed(hb) else w.changedInstance(hb)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        i1 = i1 or (if (w.changedInstance(j)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        i1 = i1 or (if (w.changedInstance(j1)) 16384 else 8192)
    }
    if ((0x30000 and i) == 0) {
        i1 = i1 or (if (w.changedInstance(u)) 131072 else 65536)
    }
    // 0x12491 picks bit 0 and the low bit of each of the five slots. The sum
    // 16+128+1024+8192+65536 = 74896 is reached only when all five read unchanged and bit 0 is
    // clear.
    if (w.shouldExecute(i1 and 1, (0x12491 and i1) != 74896)) {
        // The permission state picks the label, and shouldRequest decides between the allow action
        // and the settings link.
        val tk = rk.getPermissionState()
        val c = rk.shouldRequest
        val ordinal = tk.ordinal
        val i2: Int
        // Ordinals 0 to 3 map to the allowed, not-asked, off and channels-off labels.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Unreachable.noWhenBranch()
                        return
                    }
                    i2 = R.string.notif_permission_channels_off
                } else {
                    i2 = R.string.notif_permission_off
                }
            } else {
                i2 = R.string.notif_permission_not_asked
            }
        } else {
            i2 = R.string.notif_permission_allowed
        }
        // Uses the same lazy cache as the off icon, kept here in Clickables.appSettingsIcon.
        var ei = Clickables.appSettingsIcon
        if (ei == null) {
            val di = ImageVectorBuilder("Filled.AppSettingsAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val a = VectorDefaults.defaultFillType
            val q = SolidColorBrush(ColorUtil.black)
            val ec1 = PathBuilder(1)
            ec1.moveTo(21.81f, 12.74f)
            ec1.lineToRelative(-0.82f, -0.63f)
            ec1.verticalLineToRelative(-0.22f)
            ec1.lineToRelative(0.8f, -0.63f)
            ec1.curveToRelative(0.16f, -0.12f, 0.2f, -0.34f, 0.1f, -0.51f)
            ec1.lineToRelative(-0.85f, -1.48f)
            ec1.curveToRelative(-0.07f, -0.13f, -0.21f, -0.2f, -0.35f, -0.2f)
            ec1.curveToRelative(-0.05f, 0.0f, -0.1f, 0.01f, -0.15f, 0.03f)
            ec1.lineToRelative(-0.95f, 0.38f)
            ec1.curveToRelative(-0.08f, -0.05f, -0.11f, -0.07f, -0.19f, -0.11f)
            ec1.lineToRelative(-0.15f, -1.01f)
            ec1.curveToRelative(-0.03f, -0.21f, -0.2f, -0.36f, -0.4f, -0.36f)
            ec1.horizontalLineToRelative(-1.71f)
            ec1.curveToRelative(-0.2f, 0.0f, -0.37f, 0.15f, -0.4f, 0.34f)
            ec1.lineToRelative(-0.14f, 1.01f)
            ec1.curveToRelative(-0.03f, 0.02f, -0.07f, 0.03f, -0.1f, 0.05f)
            ec1.lineToRelative(-0.09f, 0.06f)
            ec1.lineToRelative(-0.95f, -0.38f)
            ec1.curveToRelative(-0.05f, -0.02f, -0.1f, -0.03f, -0.15f, -0.03f)
            ec1.curveToRelative(-0.14f, 0.0f, -0.27f, 0.07f, -0.35f, 0.2f)
            ec1.lineToRelative(-0.85f, 1.48f)
            ec1.curveToRelative(-0.1f, 0.17f, -0.06f, 0.39f, 0.1f, 0.51f)
            ec1.lineToRelative(0.8f, 0.63f)
            ec1.verticalLineToRelative(0.23f)
            ec1.lineToRelative(-0.8f, 0.63f)
            ec1.curveToRelative(-0.16f, 0.12f, -0.2f, 0.34f, -0.1f, 0.51f)
            ec1.lineToRelative(0.85f, 1.48f)
            ec1.curveToRelative(0.07f, 0.13f, 0.21f, 0.2f, 0.35f, 0.2f)
            ec1.curveToRelative(0.05f, 0.0f, 0.1f, -0.01f, 0.15f, -0.03f)
            ec1.lineToRelative(0.95f, -0.37f)
            ec1.curveToRelative(0.08f, 0.05f, 0.12f, 0.07f, 0.2f, 0.11f)
            ec1.lineToRelative(0.15f, 1.01f)
            ec1.curveToRelative(0.03f, 0.2f, 0.2f, 0.34f, 0.4f, 0.34f)
            ec1.horizontalLineToRelative(1.71f)
            ec1.curveToRelative(0.2f, 0.0f, 0.37f, -0.15f, 0.4f, -0.34f)
            ec1.lineToRelative(0.15f, -1.01f)
            ec1.curveToRelative(0.03f, -0.02f, 0.07f, -0.03f, 0.1f, -0.05f)
            ec1.lineToRelative(0.09f, -0.06f)
            ec1.lineToRelative(0.95f, 0.38f)
            ec1.curveToRelative(0.05f, 0.02f, 0.1f, 0.03f, 0.15f, 0.03f)
            ec1.curveToRelative(0.14f, 0.0f, 0.27f, -0.07f, 0.35f, -0.2f)
            ec1.lineToRelative(0.85f, -1.48f)
            ec1.curveToRelative(0.1f, -0.17f, 0.06f, -0.39f, -0.1f, -0.51f)
            // The first close ends the outer gear outline; the next subpath is the small circle
            // inside it.
            ec1.close()
            ec1.moveTo(18.0f, 13.5f)
            ec1.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
            ec1.reflectiveCurveToRelative(0.67f, -1.5f, 1.5f, -1.5f)
            ec1.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f)
            ec1.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f)
            ec1.close()
            ec1.moveTo(17.0f, 17.0f)
            ec1.horizontalLineToRelative(2.0f)
            ec1.verticalLineToRelative(4.0f)
            ec1.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
            ec1.horizontalLineTo(7.0f)
            ec1.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            ec1.verticalLineTo(3.0f)
            ec1.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
            ec1.horizontalLineToRelative(10.0f)
            ec1.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
            ec1.verticalLineToRelative(4.0f)
            ec1.horizontalLineToRelative(-2.0f)
            ec1.verticalLineTo(6.0f)
            ec1.horizontalLineTo(7.0f)
            ec1.verticalLineToRelative(12.0f)
            ec1.horizontalLineToRelative(10.0f)
            ec1.verticalLineToRelative(-1.0f)
            ec1.close()
            ImageVectorBuilder.addPath(di, ec1.nodes, q)
            ei = di.build()
            Clickables.appSettingsIcon = ei
        }
        // The permission row shows the title, the subtitle and the state label chosen by ordinal
        // above, with mask 0.
        SettingsRows.infoRow(
            ei,
            StringResolver.stringResource(R.string.notif_permission_title, w),
            StringResolver.stringResource(R.string.notif_permission_subtitle, w),
            StringResolver.stringResource(i2, w), w, 0
        )
        val a = unnamed.Modifier.INSTANCE
        // When the permission can be requested, an allow action is shown; when it is denied and
        // cannot be requested, a link to system settings is shown instead.
        if (c) {
            // In the allow branch, a divider is followed by a column spaced 8 apart that holds the
            // context text and the allow action that runs j.
            w.startReplaceableGroup(-1577204724)
            SettingsRows.divider(0, w)
            val bd = ModifierChain.padding(a, 13.0f, 10.0f)
            val df = ColumnPolicies.columnPolicy(SpacedArrangement(8.0f, true, AlignmentHelper(2)), s, w, 6)
            val hashCode = w.compoundKeyHash.hashCode()
            val i3 = w.currentCompositionLocalMap()
            val bd1 = ComposedModifiers.materialize(w, bd)
            val b = ComposerSlots.APPLIER
            w.startReusableNode()
            if (w.inserting) {
                w.createNode(b)
            } else {
                w.useNode()
            }
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, w, df)
            NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, w, i3)
            val integer: Int = hashCode
            NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, w, integer)
            NodeUpdater.applyHash(w, NodeSetters.applyHash)
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, w, bd1)
            TextRenderer.text(
                StringResolver.stringResource(R.string.notif_allow_context, w), null, ColorTokens.textSecondary, null, NodeUpdater.spInt(12), null,
                null, 0L, null, NodeUpdater.spInt(17), 0, false, 0, 0, null, w, 24576, 48, 260074
            )
            // j's bits sit at 2048 or 1024 in i1; shifting by 3 moves them to 16384 or 8192,
            // inside 0xe000, the slot actionRow reads for its action.
            ActionButtons.actionRow(
                StringResolver.stringResource(R.string.notif_allow_title, w), StringResolver.stringResource(R.string.notif_allow_subtitle, w),
                ColorTokens.accent, false, j, w, (i1 shl 3) and 0xe000, 8
            )
            w.endGroup(true)
            w.endGroup(false)
        } else if (!rk.isGranted() && !c) {
            w.startReplaceableGroup(-1576725185)
            SettingsRows.divider(0, w)
            val bd = ModifierChain.padding(a, 13.0f, 10.0f)
            val df = ColumnPolicies.columnPolicy(Arrangements.columnDefault, s, w, 0)
            val hashCode = w.compoundKeyHash.hashCode()
            val i3 = w.currentCompositionLocalMap()
            val bd1 = ComposedModifiers.materialize(w, bd)
            val b = ComposerSlots.APPLIER
            w.startReusableNode()
            if (w.inserting) {
                w.createNode(b)
            } else {
                w.useNode()
            }
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, w, df)
            NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, w, i3)
            val integer: Int = hashCode
            NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, w, integer)
            NodeUpdater.applyHash(w, NodeSetters.applyHash)
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, w, bd1)
            // j1's bits already sit at 16384 or 8192, the same actionRow slot, so i1 and 0xe000
            // passes them without a shift.
            ActionButtons.actionRow(
                StringResolver.stringResource(R.string.notif_open_settings, w), StringResolver.stringResource(R.string.notif_open_settings_subtitle, w),
                ColorTokens.link, false, j1, w, i1 and 0xe000, 8
            )
            w.endGroup(true)
            w.endGroup(false)
        } else {
            // Neither action applies, for example when the permission is granted. The empty group
            // with its own key still marks this branch.
            w.startReplaceableGroup(-1576378264)
            w.endGroup(false)
        }
        val d = rk.alertsChannel
        val a1 = ComposerEmptyMarker.EMPTY
        val ea = ChannelState.Disabled
        // The alerts row appears only when its channel is Disabled; the security check below works
        // the same way with its own callback tag.
        if (d == ea) {
            w.startReplaceableGroup(-1576309847)
            val s2 = StringResolver.stringResource(R.string.notif_channel_alerts_title, w)
            val s3 = StringResolver.stringResource(R.string.notif_channel_alerts_subtitle, w)
            // True when u's slot reports a change, which rebuilds the remembered callback.
            val i3 = if ((i1 and 0x70000) == 131072) 1 else 0
            // The callback is remembered across recompositions and rebuilt only when u changed
            // (131072 in slot 0x70000) or nothing has been stored yet (EMPTY).
            var o = w.rememberedValue()
            if (i3 != 0 || o === a1) {
                // Tag 6 marks the alerts callback; the security row builds the same wrapper with
                // tag 7.
                o = CallbackLambda(u, 6)
                w.updateRememberedValue(o)
            }
            // Mask 0 is passed, so ChannelOffRow checks its own arguments for changes.
            ChannelOffRow(s2, s3, o as ClickAction, w, 0)
            w.endGroup(false)
        } else {
            w.startReplaceableGroup(-1576034040)
            w.endGroup(false)
        }
        if (rk.securityChannel == ea) {
            w.startReplaceableGroup(-1575963453)
            val s2 = StringResolver.stringResource(R.string.notif_channel_security_title, w)
            val s3 = StringResolver.stringResource(R.string.notif_channel_security_subtitle, w)
            val i3 = if ((i1 and 0x70000) == 131072) 1 else 0
            var o = w.rememberedValue()
            if (i3 != 0 || o === a1) {
                o = CallbackLambda(u, 7)
                w.updateRememberedValue(o)
            }
            ChannelOffRow(s2, s3, o as ClickAction, w, 0)
            w.endGroup(false)
        } else {
            w.startReplaceableGroup(-1575681880)
            w.endGroup(false)
        }
        val jt: PairValue
        // The label is picked by comparing hb with each named state. RetryScheduled is matched by
        // type instead, since it carries an attempt number.
        if (CoreHelpers.areEqual(hb, RegistrationInactive.instance)) {
            jt = PairValue(R.string.notif_registration_inactive, null)
        } else if (CoreHelpers.areEqual(hb, RegistrationPending.instance)) {
            jt = PairValue(R.string.notif_registration_pending, null)
        } else if (CoreHelpers.areEqual(hb, RegistrationRegistering.instance)) {
            jt = PairValue(R.string.notif_registration_registering, null)
        } else if (CoreHelpers.areEqual(hb, RegistrationRegistered.instance)) {
            jt = PairValue(R.string.notif_registration_registered, null)
        } else if (hb is RetryScheduled) {
            val integer: Int? = R.string.notif_registration_retry
            // The retry label is formatted with the attempt number and 3 as its two arguments.
            val jt1 = PairValue(hb.nextAttempt, 3)
            jt = PairValue(integer, jt1)
        } else if (CoreHelpers.areEqual(hb, RegistrationTokenUnavailable.instance)) {
            jt = PairValue(R.string.notif_registration_token_unavailable, null)
        } else if (CoreHelpers.areEqual(hb, RegistrationFailed.instance)) {
            jt = PairValue(R.string.notif_registration_failed, null)
        } else {
            // Any registration state not listed above ends the composition through noWhenBranch.
            if (!CoreHelpers.areEqual(hb, RegistrationDenied.instance)) {
                Unreachable.noWhenBranch()
                return
            }
            jt = PairValue(R.string.notif_registration_denied, null)
        }
        // jt.first is always the string id; jt.second is null or the pair of format arguments.
        val intValue = (jt.first as Number).toInt()
        val g = jt.second as PairValue?
        SettingsRows.divider(0, w)
        val ei1 = CoreUtils.registrationIcon()
        val s2 = StringResolver.stringResource(R.string.notif_registration_title, w)
        val s3 = StringResolver.stringResource(R.string.notif_registration_subtitle, w)
        val s4: String?
        if (g == null) {
            s4 = ComposeHelpers.groupString(w, 1888874969, intValue, w, false)
        } else {
            w.startReplaceableGroup(1888876188)
            s4 = StringResolver.format(intValue, arrayOf<Any?>(g.first, g.second), w)
            w.endGroup(false)
        }
        SettingsRows.infoRow(ei1, s2, s3, s4, w, 0)
    } else {
        w.skipToGroupEnd()
    }
    val sd = w.endRestartGroup()
    if (sd != null) {
        // The restart block keeps all six arguments and the caller's mask i, so a rerun sees the
        // same inputs.
        sd.block = PermissionRestartLambda(ef, rk, hb, j, j1, u, i, 2)
    }
}

/**
 * Shows the save state of cl as a line of text, a retry action after a retryable failure, and a
 * warning naming the features the server dropped. j runs the retry.
 */
fun SaveStatusSection(cl: NotificationScreenState, j: ClickAction?, w: Composer, i: Int) {
    w.startRestartGroup(754084924)
    val i1 = i or (if (w.changed(cl)) 4 else 2) or (if (w.changedInstance(j)) 32 else 16)
    // For example, i 0 with cl and j unchanged gives i1 = 2|16 = 18, which equals i1 and 0x13, so
    // the body may be skipped.
    if (w.shouldExecute(i1 and 1, (i1 and 0x13) != 18)) {
        val d = cl.saveStatus
        val f = cl.droppedFeatures
        val s: String?
        if (CoreHelpers.areEqual(d, SaveIdle.instance)) {
            w.startReplaceableGroup(-2029754975)
            w.endGroup(false)
            s = null
        } else if (CoreHelpers.areEqual(d, Saving.instance)) {
            s = ComposeHelpers.groupString(w, -1173852607, R.string.notif_saving, w, false)
        } else if (CoreHelpers.areEqual(d, Saved.instance)) {
            s = ComposeHelpers.groupString(w, -1173849600, R.string.notif_saved, w, false)
        } else {
            if (d !is SaveFailed) {
                throw StringHelpers.invalidBranch(w, -1173856418, false)
            }
            w.startReplaceableGroup(-2029321935)
            // If resolving the reason falls back to the generic failure string, only that string
            // is shown; any other result is inserted into the detail format.
            val pv = ErrorTexts.resolve(R.string.notif_save_failed, d.reason)
            // A ResourceErrorText carries a string id and a RawErrorText carries ready text; any
            // other ErrorMessage type throws.
            if (pv is ResourceErrorText) {
                w.startReplaceableGroup(-1173836466)
                // For example, a reason that resolves to the default id shows only the failed
                // string, while one that resolves to another id shows the detail format filled
                // with that string's text.
                if (pv.resId == R.string.notif_save_failed) {
                    s = ComposeHelpers.groupString(w, -1173835130, R.string.notif_save_failed, w, false)
                } else {
                    w.startReplaceableGroup(-1173832932)
                    s = StringResolver.format(R.string.notif_save_failed_detail, arrayOf<Any?>(ErrorTexts.text(pv, w)), w)
                    w.endGroup(false)
                }
                w.endGroup(false)
            } else {
                if (pv !is RawErrorText) {
                    throw StringHelpers.invalidBranch(w, -1173840655, false)
                }
                w.startReplaceableGroup(-1173829478)
                s = StringResolver.format(R.string.notif_save_failed_detail, arrayOf<Any?>(pv.text), w)
                w.endGroup(false)
            }
            w.endGroup(false)
        }
        if (s == null) {
            w.startReplaceableGroup(-2028862826)
            w.endGroup(false)
        } else {
            w.startReplaceableGroup(-2028862825)
            // The error color is used only for a failed save; other states use secondary text.
            val l = if (d is SaveFailed) ColorTokens.error else ColorTokens.textSecondary
            val l1 = NodeUpdater.spInt(12)
            val l2 = NodeUpdater.spInt(17)
            // The semantics lambda holding s is rebuilt only when s changed, so a message that
            // stays the same reuses the remembered one.
            val f1 = w.changed(s)
            var o = w.rememberedValue()
            if (f1 || o === ComposerEmptyMarker.EMPTY) {
                o = SemanticsLabelLambda(24, s)
                w.updateRememberedValue(o)
            }
            val u = o as ValueTransform
            TextRenderer.text(
                s, SemanticsModifiers.semantics(unnamed.Modifier.INSTANCE, false, u), l, null, l1, null, null, 0L, null, l2, 0, false, 0, 0,
                null, w, 24576, 48, 260072
            )
            w.endGroup(false)
        }
        // Retry is offered only after a failed save that canRetry allows.
        if (d is SaveFailed && cl.canRetry) {
            w.startReplaceableGroup(-2028479882)
            // j's bits at 32 or 16 move to 16384 or 8192 after shifting by 9, inside 0xe000, the
            // actionRow slot for its action.
            ActionButtons.actionRow(
                StringResolver.stringResource(R.string.notif_retry, w), StringResolver.stringResource(R.string.notif_retry_subtitle, w), ColorTokens.link,
                false, j, w, (i1 shl 9) and 0xe000, 8
            )
            w.endGroup(false)
        } else {
            w.startReplaceableGroup(-2028341498)
            w.endGroup(false)
        }
        // Nothing is drawn for an empty dropped list; otherwise each feature's title is looked up
        // and joined with a comma and a space.
        if (!f.isEmpty()) {
            w.startReplaceableGroup(-2028287682)
            w.startReplaceableGroup(-1173806143)
            val list = ArrayList<String>(CollectionHelpers.sizeOrDefault(f, 10))
            for (gu in f as Iterable<NotificationFeature>) {
                // Ordinals 0 to 2 map to the override, intensity and summary titles.
                val ordinal = gu.ordinal
                val i2: Int
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Unreachable.noWhenBranch()
                            return
                        }
                        i2 = R.string.notif_summary_title
                    } else {
                        i2 = R.string.notif_intensity_title
                    }
                } else {
                    i2 = R.string.notif_override_title
                }
                list.add(StringResolver.stringResource(i2, w))
            }
            w.endGroup(false)
            // For example, dropped override and summary features give the dropped-by-server text
            // with their two titles joined, drawn in the warning color.
            TextRenderer.text(
                StringResolver.format(R.string.notif_dropped_by_server, arrayOf<Any?>(UiHelpers.joinToString(list, ", ", null, null, null, 62)), w),
                null, ColorTokens.warning, null, NodeUpdater.spInt(12), null, null, 0L, null, NodeUpdater.spInt(17), 0, false, 0, 0, null, w,
                24576, 48, 260074
            )
            w.endGroup(false)
        } else {
            w.startReplaceableGroup(-2028003226)
            w.endGroup(false)
        }
    } else {
        w.skipToGroupEnd()
    }
    val sd = w.endRestartGroup()
    if (sd != null) {
        // SaveStatusRestart keeps i, the tag 2, cl and j so that this section can rerun alone.
        sd.block = SaveStatusRestart(i, 2, cl, j)
    }
}
