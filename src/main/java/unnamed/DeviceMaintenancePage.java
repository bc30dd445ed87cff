/*
 * Builds the maintenance screen from remembered and collected state: one maintenance helper per
 * controller, the controller's work states keyed by command, and the helper's pending confirmation
 * and notice. section lays out the groups in a fixed order and calls row once per command, and row
 * asks commandNote for the status text. A tap puts a confirmation into the helper's flow, which
 * makes the next composition show the dialog; dismissing it clears the flow again.
 */
package unnamed;

import com.caldevik.app.R;

import java.util.Map;

/**
 * A device's maintenance page (the SettingsDeviceMaintenance route) in plain form on the maintenance
 * pieces, as CommonUiRest.maintenanceSection lays it out: the notice that a confirmation was for another sensor
 * (CommonUi.noticeCard), the maintenance section (fan cleaning, the firmware update), the Bluetooth access section (the repair
 * row, CommonUi.repairSection, and clearing the sensor's pairings) and the reset section (the factory reset, then its
 * account note, ComposeContentLambda 12). Each command's row shows where its work under the command's key stands on
 * the session (sending, sent, or for a command that ends the link its result, failed, unavailable while disconnected);
 * while connected, a tap asks for its confirmation (a MaintenanceConfirmation on the page's ExportSettingsTask), the
 * dialog (CommonUi.confirmDeviceDialog), whose confirm queues the command on the session (CallbackTask 19).
 * The settings file's export and import rows are held nowhere.
 */
public abstract class DeviceMaintenancePage {
    static void section(ConnectionController controller, SessionStatus status, RoomDevice device, Action2 navigate, Composer composer) {
        composer.startReplaceableGroup(1259275104);
        boolean controllerChanged = composer.changed(controller);
        Object slot = composer.rememberedValue();
        // A new helper is made on first composition or when the controller changes, so a new
        // controller gets a fresh helper whose confirmation and notice flows start over, while
        // other recompositions keep the same one.
        if (controllerChanged || slot == ComposerEmptyMarker.EMPTY) {
            slot = new ExportSettingsTask(controller);
            composer.updateRememberedValue(slot);
        }
        ExportSettingsTask maintenance = (ExportSettingsTask) slot;
        Map states = (Map) StateFactory.collectAsState(controller.upstreamWorker.getState(), composer).getValue();
        MaintenanceConfirmation confirmation = (MaintenanceConfirmation) StateFactory.collectAsState(maintenance.confirmationFlow, composer).getValue();
        Object notice = StateFactory.collectAsState(maintenance.errorFlow, composer).getValue();
        // Rebuilt on each composition from the device id, endpoint and room name, and passed as
        // the effect's key, so the effect is tied to the target shown.
        MaintenanceTargetSnapshot target = new MaintenanceTargetSnapshot(device.id, controller.getEndpoint(), device.roomName);
        // A confirmation asked for another sensor than the one shown now is dropped (CommonUi's maintenance section's effect).
        CoroutineLauncher.launchEffect(new BootCacheTask(maintenance, target, null, 5), composer, target);
        // The group key is 0 or 1 depending on whether a notice is shown, which keeps the
        // composer's slots apart for the two cases.
        composer.startReplaceableGroup(notice == null ? 0 : 1);
        if (notice != null) {
            CommonUi.noticeCard(StringResolver.stringResource(R.string.dmt_notice_target_changed_title, composer),
                    StringResolver.stringResource(R.string.dmt_notice_target_changed_copy, composer), StringResolver.stringResource(R.string.dmt_notice_dismiss, composer), () -> {
                        // Dismissing clears the notice flow, which removes the card on the next
                        // composition.
                        maintenance.errorFlow.setValue(null);
                        return kotlin.Unit.INSTANCE;
                    }, composer, 0);
        }
        composer.endGroup(false);
        ScreenSupport.text(R.string.dmt_section_maintenance, new Object[0], composer);
        row(MaintenanceCommand.CleanFan, R.string.dmt_clean_fan_confirm_button, status, states, maintenance, target, composer);
        row(MaintenanceCommand.FirmwareUpdate, R.string.dmt_firmware_update_title, status, states, maintenance, target, composer);
        ScreenSupport.text(R.string.dsf_section_bluetooth_access, new Object[0], composer);
        CommonUi.repairSection(controller, navigate::invoke, composer, 0);
        row(MaintenanceCommand.ClearBonds, R.string.dmt_clear_bonds_confirm_button, status, states, maintenance, target, composer);
        ScreenSupport.text(R.string.dmt_section_reset, new Object[0], composer);
        row(MaintenanceCommand.FactoryReset, R.string.dmt_factory_reset_confirm_button, status, states, maintenance, target, composer);
        new ComposeContentLambda(12).invoke(ColumnScopeHolder.INSTANCE, composer, 0);
        composer.startReplaceableGroup(confirmation == null ? 0 : 1);
        if (confirmation != null) {
            CallbackTask confirm = new CallbackTask(19, maintenance, target);
            // A device with no firmware version shows "Unknown" in the dialog.
            CommonUi.confirmDeviceDialog(confirmation, device.firmwareVersion != null ? device.firmwareVersion : "Unknown", confirm::call, () -> {
                // Dismissing clears the confirmation, so the dialog closes without the command
                // being queued.
                maintenance.confirmationFlow.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
        }
        composer.endGroup(false);
        // Closes the outer group opened first; the two calls before it close the notice group and
        // the dialog group.
        composer.endGroup(false);
    }

    /** A command's row: its title and where its work stands; while connected, a tap asks for its confirmation. */
    static void row(MaintenanceCommand command, int titleRes, SessionStatus status, Map states, ExportSettingsTask maintenance,
            MaintenanceTargetSnapshot target, Composer composer) {
        // The group is keyed by the command's ordinal, so the four calls from one call site stay
        // distinct in the composer.
        composer.startReplaceableGroup(command.ordinal());
        // A command with no entry gets null from the map, which commandNote treats as no work: the
        // disconnected text when offline, otherwise 0.
        int note = commandNote(status.isOnline(), states.get(command.key));
        // Example: online with no work gives note 0, so the firmware row falls back to its copy
        // and the other rows show empty text.
        String copy = note != 0 ? StringResolver.stringResource(note, composer)
                : command == MaintenanceCommand.FirmwareUpdate ? StringResolver.stringResource(R.string.dmt_firmware_update_copy, composer) : "";
        String title = StringResolver.stringResource(titleRes, composer);
        // Offline, the row is drawn without a click handler, so no confirmation can start.
        if (status.isOnline()) {
            SettingsComponents.SettingsCard(AppIcons.smallIcon(), title, copy, "", () -> {
                maintenance.confirmationFlow.setValue(new MaintenanceConfirmation(command, target));
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
        } else {
            SettingsComponents.SimpleRow(AppIcons.smallIcon(), title, copy, "", composer, 0);
        }
        composer.endGroup(false);
    }

    /**
     * What a command's row tells (0 for nothing): its result once done (for a command that ends the link, whether the
     * sensor reported completing it), its failure, that it is being sent, else that it can't be sent while disconnected.
     */
    static int commandNote(boolean online, Object work) {
        // Checks run in this order: a finished or failed command reports its outcome even while
        // offline, and only unfinished or absent work depends on the connection.
        if (work instanceof DoneWorkState) {
            Object result = ((DoneWorkState) work).getResult();
            // A result that is not an OpenedSession reads as sent; one that is reads as completed
            // when it carries an operation status, otherwise as accepted.
            return !(result instanceof OpenedSession) ? R.string.dmt_command_sent
                    : ((OpenedSession) result).getOperationStatus() != null ? R.string.dmt_command_completed_released : R.string.dmt_command_accepted_released;
        }
        if (work instanceof FailedWorkState) {
            return R.string.dmt_command_failed;
        }
        if (!online) {
            return R.string.dsc_unavailable_disconnected;
        }
        // Waiting and running both read as sending; any other state while online, null included,
        // shows nothing.
        return work == WaitingWorkState.INSTANCE || work == RunningWorkState.INSTANCE ? R.string.dmt_command_sending : 0;
    }
}
