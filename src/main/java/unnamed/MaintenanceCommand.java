/*
 * Declares four maintenance commands, each pairing a string key with the SessionTarget singleton
 * it uses; all lists them in declaration order.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A device maintenance command, in the order of its confirmation dialog's strings: the key its
 * work runs under in a session's worker, the target written to the sensor, and whether the app
 * offers it.
 */
public enum MaintenanceCommand {
    CleanFan("clean-fan", CleanFanTarget.INSTANCE),
    FirmwareUpdate("firmware-update", UpdateTarget.INSTANCE),
    ClearBonds("clear-bonds", ClearBondsTarget.INSTANCE),
    FactoryReset("factory-reset", FactoryTarget.INSTANCE);

    /**
     * Arrays.asList gives a fixed-size list, so add or remove on it throws.
     */
    public static final List<MaintenanceCommand> all = Arrays.asList(values());

    public final String key;
    public final SessionTarget target;
    /**
     * True for every constant, since the constructor never sets it.
     */
    public final boolean enabled = true;

    MaintenanceCommand(String key, SessionTarget target) {
        this.key = key;
        this.target = target;
    }
}
