/*
 * Draws the removed-device list inside a column. A status line comes first, chosen by the list
 * state: loading text, empty text, or an error row with retry, and nothing for a loaded list. Each
 * removed device then gets a row with its reason, removal time and a label set by its protection,
 * recovery and selection flags, plus extra rows for releasing protection or for a recovery
 * reservation. A refresh row closes the list in every state except loading, and each click is a
 * remembered object built over the passed-in holders or the actions object.
 */
package unnamed;

import kotlin.Unit;

import com.caldevik.app.R;
import com.caldevik.app.data.api.MobileBootResponse$Companion;
import com.caldevik.app.data.api.RemovedDevice$Companion;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;
import java.util.Map;

/**
 * One composable body shared by three screens; mode picks the branch, and each branch reads the
 * six stored fields as different types, so the constructor used must match the mode. Here the removed
 * devices' list (the default); a device's maintenance card (0) and overview (1) are in
 * DeviceLifecycleContentRest.
 */
public final class DeviceLifecycleContent implements ComposableLambda3 {
    public final int mode;
    /**
     * In the default mode, context holds the device list state, host the actions object, scope the
     * selected id, callback the pending id, state the expanded history id and valueState the
     * releasing id, all read through BooleanState.
     */
    public final Object context;
    public final Object state;
    public final Object host;
    public final Object scope;
    public final Object callback;
    public final StateValue valueState;

    /**
     * obj is the column scope, obj2 the composer and obj3 the changed-bit flags; the result is
     * Unit unless the state check throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            default:
                BooleanState deviceListResult = (BooleanState) this.context;
                DeviceActions archiveActions = (DeviceActions) this.host;
                BooleanState selectedRemovalId = (BooleanState) this.scope;
                BooleanState pendingRemovalId = (BooleanState) this.callback;
                BooleanState expandedHistoryId = (BooleanState) this.state;
                BooleanState releasingRemovalId = (BooleanState) this.valueState;
                ColumnScopeHolder columnScopeHolder3 = (ColumnScopeHolder) obj;
                Composer composer3 = (Composer) obj2;
                int i6 = ((Integer) obj3).intValue();
                columnScopeHolder3.getClass();
                // Passes bit 0 of the flags and whether flags & 17 differ from 16. For example,
                // flags 16 give (0, false) and lead to the skip branch at the end, while flags 17
                // give (1, true) and compose the body.
                if (composer3.shouldExecute(i6 & 1, (i6 & 17) != 16)) {
                    DeviceListState deviceListState = (DeviceListState) deviceListResult.getValue();
                    // Loading and empty are single shared objects matched by equality; failed and
                    // loaded are matched by type.
                    boolean z = UiHelpers.safeEquals(deviceListState, DeviceListLoading.a);
                    ModifierRoot companion2 = Modifier.INSTANCE;
                    // This is the marker rememberedValue returns for an empty slot; each action
                    // below is built only when it sees this marker or a tracked input has changed.
                    Object changedInstance = ComposerEmptyMarker.EMPTY;
                    if (z) {
                        // Each status branch opens a group with its own key, so switching state
                        // replaces that branch's slots instead of reusing another branch's.
                        composer3.startReplaceableGroup(531636120);
                        ContentSurface.StyledText(StringResolver.M(R.string.device_lifecycle_loading_devices, composer3), null, ColorTokens.e, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262138);
                        composer3.endGroup(false);
                    } else if (UiHelpers.safeEquals(deviceListState, DeviceListEmpty.a)) {
                        composer3.startReplaceableGroup(531640947);
                        ContentSurface.StyledText(StringResolver.M(R.string.device_lifecycle_no_devices, composer3), null, ColorTokens.e, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262138);
                        composer3.endGroup(false);
                    } else if (deviceListState instanceof DeviceListFailed) {
                        composer3.startReplaceableGroup(531646064);
                        ImageVectorRef errorIcon = StatusIcons.y();
                        String failureTitle = StringResolver.M(R.string.device_lifecycle_archive_failed_title, composer3);
                        // The message shown is the failure's own text, not a resource string.
                        String msg = ((DeviceListFailed) deviceListState).a;
                        String retryLabel = StringResolver.M(R.string.device_lifecycle_retry, composer3);
                        long errorColor = ColorTokens.u;
                        Modifier retryBase = SizeModifier.f(48.0F, 2, companion2);
                        ClickableOptions retryOptions = new ClickableOptions(0);
                        Object retryAction = composer3.rememberedValue();
                        // Built once on the first pass and then reused from the slot, since no
                        // input is compared for change.
                        if (retryAction == changedInstance) {
                            retryAction = new IndexedCallback(archiveActions, 3);
                            composer3.updateRememberedValue(retryAction);
                        }
                        TextSection.w(errorIcon, failureTitle, msg, retryLabel, errorColor, ClickableHelper.g(retryBase, false, null, retryOptions, (NoArgFunction) retryAction, 11), composer3, 0, 0);
                        composer3.endGroup(false);
                    } else {
                        if (!(deviceListState instanceof DeviceListLoaded)) {
                            // Any state outside the four handled kinds throws here, so a new state
                            // kind needs its own branch.
                            throw ComposerErrors.f(composer3, 531634561, false);
                        }
                        // A loaded list has no status line; the empty group keeps the same group
                        // shape as the other branches.
                        composer3.startReplaceableGroup(531660591);
                        composer3.endGroup(false);
                    }
                    composer3.startReplaceableGroup(531664155);
                    // Reads the list from the current state again, so every state kind, including
                    // loading, empty and failed, must return a non-null list from a(). An empty
                    // list simply draws no rows.
                    for (RemovedDevice deviceSection : (List<RemovedDevice>) ((DeviceListState) deviceListResult.getValue()).a()) {
                        int deviceId = deviceSection.deviceId;
                        boolean isExpanded = deviceSection.recoveryReserved;
                        boolean lockEnabled = deviceSection.claimBlocked;
                        Integer num = (Integer) selectedRemovalId.getValue();
                        // True only when this row's deviceId equals the selected id; a null
                        // selection matches no row.
                        boolean flag2 = num != null && deviceId == num.intValue();
                        ImageVectorRef removeReceipt = lockEnabled ? GeometryUtils.C() : StatusIcons.y();
                        RemovedDevice$Companion companion3 = RemovedDevice.Companion;
                        String statusIcon = TextSection.F(deviceSection, composer3);
                        DeviceRemovalReason reason = deviceSection.reason;
                        // A null reason throws NullPointerException here, before any label is
                        // chosen.
                        reason.getClass();
                        // Lost and Stolen share one label; every other reason gets the generic
                        // removed label.
                        String string2 = StringResolver.M(reason == DeviceRemovalReason.Lost || reason == DeviceRemovalReason.Stolen ? R.string.device_lifecycle_lost_stolen : R.string.device_lifecycle_removed_label, composer3);
                        Instant removedAt = deviceSection.removedAt;
                        // Converts to the device's current time zone; with no removal time the
                        // zoned value is null.
                        ZonedDateTime localDateTime = removedAt != null ? removedAt.atZone(ZoneId.systemDefault()) : null;
                        String formattedDate;
                        // Uses a medium date with a short time. A null zoned time falls back to an
                        // empty string, so the subtitle still ends with the middle-dot separator.
                        if (localDateTime == null || (formattedDate = localDateTime.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT))) == null) {
                            formattedDate = "";
                        }
                        String itemSubtitle = StringBuilders.o(string2, " \u00b7 ", formattedDate);
                        // Recovery-reserved rows put the ready-to-readd text in front, giving
                        // "ready · label · date". Both arms open a group with a distinct key and
                        // share the endGroup after them.
                        if (isExpanded) {
                            composer3.startReplaceableGroup(-1095098958);
                            itemSubtitle = StringResolver.M(R.string.device_lifecycle_ready_to_readd, composer3) + " \u00b7 " + itemSubtitle;
                        } else {
                            composer3.startReplaceableGroup(-1095095907);
                        }
                        composer3.endGroup(false);
                        // textRes and stringRes follow the same priority chain: protected first,
                        // then ready to re-add, then open when the row is selected, else history.
                        // For example, lockEnabled false, isExpanded false and flag2 true pick the
                        // open label.
                        int textRes = lockEnabled ? -552248463 : isExpanded ? -552244714 : flag2 ? -552241172 : -552238123;
                        int stringRes = lockEnabled ? R.string.device_lifecycle_protected : isExpanded ? R.string.device_lifecycle_ready_to_readd : flag2 ? R.string.device_lifecycle_open : R.string.device_lifecycle_history_title;
                        String actionText = StringBuilders.n(composer3, textRes, stringRes, composer3, false);
                        // The colour depends only on protection and recovery; selection does not
                        // change it.
                        long actionColor = lockEnabled ? ColorTokens.s : isExpanded ? ColorTokens.p : ColorTokens.f;
                        Modifier itemBase = SizeModifier.f(48.0F, 2, companion2);
                        ClickableOptions itemOptions = new ClickableOptions(0);
                        // Uses | rather than || so both changed checks always run and the composer
                        // reads its slots in the same order on each pass. A change in selection or
                        // device rebuilds the action.
                        boolean itemChanged = composer3.changed(flag2) | composer3.changedInstance(deviceSection);
                        Object itemAction = composer3.rememberedValue();
                        if (itemChanged || itemAction == changedInstance) {
                            itemAction = new RemovedDeviceClickAction(flag2, deviceSection, selectedRemovalId, pendingRemovalId, expandedHistoryId);
                            composer3.updateRememberedValue(itemAction);
                        }
                        TextSection.w(removeReceipt, statusIcon, itemSubtitle, actionText, actionColor, ClickableHelper.g(itemBase, false, null, itemOptions, (NoArgFunction) itemAction, 11), composer3, 0, 0);
                        // Protected rows add a release-protection row whose action captures the
                        // device and the releasing holder; it is rebuilt when the device instance
                        // changes.
                        if (lockEnabled) {
                            composer3.startReplaceableGroup(-552214247);
                            ImageVectorRef releaseIcon = GeometryUtils.C();
                            String releaseTitle = StringResolver.M(R.string.device_lifecycle_release_protection, composer3);
                            String releaseCopy = StringResolver.M(R.string.device_lifecycle_release_protection_copy, composer3);
                            String releaseLabel = StringResolver.M(R.string.device_lifecycle_release, composer3);
                            long releaseColor = ColorTokens.s;
                            Modifier releaseBase = SizeModifier.f(48.0F, 2, companion2);
                            ClickableOptions releaseOptions = new ClickableOptions(0);
                            boolean releaseChanged = composer3.changedInstance(deviceSection);
                            Object releaseAction = composer3.rememberedValue();
                            if (releaseChanged || releaseAction == changedInstance) {
                                releaseAction = new TaskRunnable(21, deviceSection, releasingRemovalId);
                                composer3.updateRememberedValue(releaseAction);
                            }
                            TextSection.w(releaseIcon, releaseTitle, releaseCopy, releaseLabel, releaseColor, ClickableHelper.g(releaseBase, false, null, releaseOptions, (NoArgFunction) releaseAction, 11), composer3, 0, 0);
                            composer3.endGroup(false);
                        } else {
                            // This empty group with its own key keeps the slot layout for rows
                            // without protection.
                            composer3.startReplaceableGroup(61703224);
                            composer3.endGroup(false);
                        }
                        // Reserved rows add an information row that is given no click modifier.
                        if (isExpanded) {
                            composer3.startReplaceableGroup(-552197235);
                            TextSection.w(GeometryUtils.C(), StringResolver.M(R.string.device_lifecycle_recovery_reservation, composer3), StringResolver.M(R.string.device_lifecycle_recovery_transfer_rule, composer3), StringResolver.M(R.string.device_lifecycle_ready_to_readd, composer3), ColorTokens.p, null, composer3, 0, 32);
                            composer3.endGroup(false);
                        } else {
                            composer3.startReplaceableGroup(62126808);
                            composer3.endGroup(false);
                        }
                    }

                    // Closes the rows group opened before the loop.
                    composer3.endGroup(false);
                    // The refresh row appears in the empty, failed and loaded states; loading is
                    // tested here by type rather than by equality.
                    if (!((DeviceListState) deviceListResult.getValue() instanceof DeviceListLoading)) {
                        composer3.startReplaceableGroup(-695982316);
                        ImageVectorRef archiveIcon = Coroutines.cachedIcon;
                        // The icon is built by the first composition that reaches this point and
                        // stored in the static Coroutines.cachedIcon, and later passes reuse it.
                        if (archiveIcon == null) {
                            ImageVectorBuilder iconBuilder2 = new ImageVectorBuilder("Filled.Devices", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int iconColor = IconDefaults.a;
                            SolidColorBrush solidColorBrush = new SolidColorBrush(ColorUtil.b);
                            VectorPathBuilder pathBuilder2 = new VectorPathBuilder(1);
                            pathBuilder2.j(4.0F, 6.0F);
                            pathBuilder2.g(18.0F);
                            pathBuilder2.h(22.0F, 4.0F);
                            pathBuilder2.h(4.0F, 4.0F);
                            pathBuilder2.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            pathBuilder2.o(11.0F);
                            pathBuilder2.h(0.0F, 17.0F);
                            pathBuilder2.o(3.0F);
                            pathBuilder2.g(14.0F);
                            pathBuilder2.o(-3.0F);
                            pathBuilder2.h(4.0F, 17.0F);
                            pathBuilder2.h(4.0F, 6.0F);
                            pathBuilder2.c();
                            pathBuilder2.j(23.0F, 8.0F);
                            pathBuilder2.g(-6.0F);
                            pathBuilder2.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            pathBuilder2.o(10.0F);
                            pathBuilder2.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            pathBuilder2.g(6.0F);
                            pathBuilder2.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            pathBuilder2.h(24.0F, 9.0F);
                            pathBuilder2.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            pathBuilder2.c();
                            pathBuilder2.j(22.0F, 17.0F);
                            pathBuilder2.g(-4.0F);
                            pathBuilder2.o(-7.0F);
                            pathBuilder2.g(4.0F);
                            pathBuilder2.o(7.0F);
                            pathBuilder2.c();
                            ImageVectorBuilder.a(iconBuilder2, pathBuilder2.a, solidColorBrush);
                            ImageVectorRef imageVector = iconBuilder2.b();
                            Coroutines.cachedIcon = imageVector;
                            archiveIcon = imageVector;
                        }
                        String label = StringResolver.M(R.string.device_lifecycle_archive_refresh, composer3);
                        String description = StringResolver.M(R.string.device_lifecycle_archive_refresh_copy, composer3);
                        String actionRes = StringResolver.M(R.string.device_lifecycle_refresh, composer3);
                        Modifier refreshBase = SizeModifier.f(48.0F, 2, companion2);
                        ClickableOptions refreshOptions = new ClickableOptions(0);
                        Object refreshAction = composer3.rememberedValue();
                        // Like retry, the refresh action is created once and then reused.
                        if (refreshAction == changedInstance) {
                            refreshAction = new IndexedCallback(archiveActions, 4);
                            composer3.updateRememberedValue(refreshAction);
                        }
                        TextSection.w(archiveIcon, label, description, actionRes, 0L, ClickableHelper.g(refreshBase, false, null, refreshOptions, (NoArgFunction) refreshAction, 11), composer3, 0, 16);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceableGroup(-695518153);
                        composer3.endGroup(false);
                    }
                } else {
                    // Inputs are unchanged, so the composer skips the whole body and keeps what it
                    // drew before.
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Argument order differs from field order: context, host, scope, callback, state, valueState.
     * For the default mode, pass the list state, actions, selected id, pending id, expanded
     * history id and releasing id, in that order.
     */
    public DeviceLifecycleContent(Object context, Object host, Object scope, Object callback, Object state, BooleanState valueState, int mode) {
        this.mode = mode;
        this.context = context;
        this.host = host;
        this.scope = scope;
        this.callback = callback;
        this.state = state;
        this.valueState = valueState;
    }
}
