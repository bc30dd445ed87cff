/*
 * Builds the settings rows' device list from the boot response and serves the four device settings
 * routes. devicePage finds the device by id in roomDevices, then keeps a DeviceSession in the
 * composer's remembered slot and renews it when the id changes. It renders the route's section
 * with that session's controller and the controller's status, collected as state. The session's
 * scope runs under its own SupervisorJob whose parent is the repository scope's Job, so cancelling
 * the session leaves the repository scope running.
 */
package unnamed;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.caldevik.app.R;
import java.time.Clock;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * A device's settings pages, which the settings dispatcher's device sections (DeviceSettingsSections.sectionPage) show: its overview
 * (SettingsScreens.SettingsSections, whose pages open its quiet hours and more routes) and those pages
 * (QuietHoursSettings.QuietHoursSection, DeviceMoreSettings.MoreSection, DeviceMaintenancePage), each on the device's settings
 * session (a ConnectionController kept while the page shows, connected to the sensor that the phone is paired with); and the
 * home's devices as the settings rows show them (the dispatcher's home model, HomeModels.fromBoot).
 */
public abstract class DeviceSettingsPages {
    /** The home's devices as the settings rows show them: a reading that is not stale is a healthy, reporting device. */
    static List<RoomDevice> roomDevices(MobileBootResponse boot, Instant now) {
        List<RoomDevice> rooms = new ArrayList<>();
        for (RoomSample device : ScreenSupport.devices(boot)) {
            // A device with no sample still becomes a row; the null sample drives every fallback
            // below.
            MobileTelemetrySample sample = IndoorWidgetCardsKt.sampleForDevice(boot.payload, device.id);
            Instant at = sample == null ? null : sample.tsReceived;
            // With no sample the level is the ConditionLevel constant at ordinal 5. Otherwise
            // statusFor grades the sample against the boot cache's staleAfterSeconds, which is
            // null when there is no boot cache.
            ConditionLevel level = sample == null ? ConditionLevel.values()[5]
                    : IndoorWidgetCardsKt.statusFor(sample, boot.payload.bootCache == null ? null : boot.payload.bootCache.staleAfterSeconds, now);
            // live needs both a sample and a level other than Stale. A stale sample gives
            // NeedsData with the stale status text, and no sample gives the missing-freshness
            // text.
            boolean live = sample != null && level != ConditionLevel.Stale;
            DeviceOpsState health = new DeviceOpsState(live ? HealthState.Healthy : HealthState.NeedsData, at, now, null, null,
                    live ? R.string.settings_device_healthy : R.string.settings_device_needs_data, live ? R.string.settings_device_reporting : R.string.settings_device_waiting,
                    sample == null ? R.string.nav_freshness_missing : live ? R.string.settings_device_live : R.string.today_status_stale);
            String name = ScreenSupport.name(device);
            // age is the amount from ageOf as text, and empty when there is no sample time.
            String age = at == null ? "" : String.valueOf(Config2.ageOf(at, now).amount);
            // The name fills both name slots, and LEVEL_COLORS is indexed by the level's ordinal.
            // The first flag is true only for a sample that is not live; the last tells whether
            // any sample exists.
            rooms.add(new RoomDevice(String.valueOf(device.id), device.uuid, null, name, name, new LabeledValue("status", level.name()), AirIndexPresentation.EMPTY,
                    new LabeledValue("age", age), new LabeledValue("room", device.roomType == null ? "" : device.roomType), new ArrayList(),
                    ScreenSupport.LEVEL_COLORS[level.ordinal()], new LabeledValue("role", device.role == null ? "" : device.role), null, device.role, health,
                    sample != null && !live, null, at, sample != null));
        }
        return rooms;
    }

    /**
     * A device's settings session while its page shows: its controller on a scope of its own, made as the
     * creator makes it (DispatchLambda 16) for the sensor's address, the pairing of the device's UUID in the pairings
     * store; it connects once shown, and is cancelled with its link when the page leaves. With no pairing it has no address.
     */
    static final class DeviceSession implements RememberObserver {
        final CoroutineScope scope;
        final BluetoothPairingAssociation pairing;
        final ConnectionController controller;

        DeviceSession(Context context, AccountRepository repository, RoomDevice device) {
            // The scope shares the repository scope's context, but a failing child under the
            // SupervisorJob does not cancel its siblings. Cancelling this scope stops only the
            // session's own work.
            scope = CoroutineScopeKt.CoroutineScope(repository.scope.getCoroutineContext().plus(SupervisorKt.SupervisorJob(repository.scope.getCoroutineContext().get(Job.Key))));
            BluetoothPairingAssociation paired = null;
            // Every stored pairing is checked, so when several match the UUID the last one wins.
            for (Object each : TextStyles.factory.create(context).listSources()) {
                if (((BluetoothPairingAssociation) each).matchesUuid(device.deviceUuid)) paired = (BluetoothPairingAssociation) each;
            }
            pairing = paired;
            // The controller is created even with no pairing, using an empty peripheral id;
            // onRemembered then never connects it.
            controller = (ConnectionController) new DispatchLambda(16, context, scope).transform(new ClientConfig(paired == null ? "" : paired.peripheralId));
        }

        @Override
        public void onRemembered() {
            if (pairing != null) {
                controller.connect(pairing.deviceUuid);
            }
        }

        @Override
        public void onForgotten() {
            // Both steps run on leaving even when no connection was ever made.
            CoroutineScopeKt.cancel(scope, null);
            controller.getDispatcher().stop();
        }
    }

    /** The page of route for the device of id (its overview, quiet hours, more settings or maintenance), or false when the route is none of them. */
    static boolean devicePage(SettingsRoute route, MobileBootResponse boot, AccountRepository repository, String id, Action2 navigate, Composer composer) {
        // Any other route returns false, so the caller can fall back to its placeholder.
        if (route != SettingsRoute.SettingsDeviceOverview && route != SettingsRoute.SettingsDeviceQuietHours && route != SettingsRoute.SettingsDeviceMore
                && route != SettingsRoute.SettingsDeviceMaintenance) return false;
        RoomDevice device = null;
        // The list is rebuilt on every call at the repository clock's current time. With duplicate
        // ids the last match is used.
        for (RoomDevice each : roomDevices(boot, repository.clock().now())) if (each.id.equals(id)) device = each;
        if (device == null) {
            // A missing device still returns true: the route was handled with a not-found text,
            // and no group or session is made.
            ScreenSupport.text(R.string.nav_device_missing, new Object[0], composer);
            return true;
        }
        // The key is a base plus the route's ordinal, so moving between device routes replaces the
        // group along with its remembered session instead of reusing it.
        composer.startReplaceableGroup(-1201553000 + route.ordinal());
        boolean idChanged = composer.changed(id);
        Object slot = composer.rememberedValue();
        // A session is made on the first composition in this group or when the id changes. It is
        // built on the application context rather than the composition's.
        if (idChanged || slot == ComposerEmptyMarker.EMPTY) {
            slot = new DeviceSession(((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getApplicationContext(), repository, device);
            composer.updateRememberedValue(slot);
        }
        ConnectionController controller = ((DeviceSession) slot).controller;
        // collectAsState turns the controller's status flow into state, so a new status recomposes
        // this page.
        SessionStatus status = (SessionStatus) StateFactory.collectAsState(controller.getStatus(), composer).getValue();
        if (route == SettingsRoute.SettingsDeviceOverview) {
            // Only the overview is given navigation, and both navigation arguments pass through
            // unchanged.
            SettingsScreens.SettingsSections(ColumnScopeHolder.INSTANCE, controller, status, device, boot, repository, (target, argument) -> navigate.invoke(target, argument), composer, 0);
        } else if (route == SettingsRoute.SettingsDeviceQuietHours) {
            QuietHoursSettings.QuietHoursSection(ColumnScopeHolder.INSTANCE, controller, status, composer, 0);
        } else if (route == SettingsRoute.SettingsDeviceMore) {
            DeviceMoreSettings.MoreSection(ColumnScopeHolder.INSTANCE, controller, status, composer, 0);
        } else {
            // By the check above, maintenance is the only route left here.
            DeviceMaintenancePage.section(controller, status, device, navigate, composer);
        }
        // Closes the route-keyed group on every path that opened it.
        composer.endGroup(false);
        return true;
    }
}
