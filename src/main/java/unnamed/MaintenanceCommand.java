package unnamed;

/**
 * A device maintenance command, in the order of its confirmation dialog's strings.
 */
public enum MaintenanceCommand {
    CleanFan,
    FirmwareUpdate,
    ClearBonds,
    FactoryReset
}
