/*
 * Extends the boot response with two derived fields: settings, which is never null, and
 * receivedAt, which may be null.
 */
package unnamed;

import java.time.Instant;

/**
 * The home as the Today screen reads it: the boot, the account's settings (temp_unit ...) and
 * when the app received it (else when the home's newest reading was received).
 */
public class SensorReading extends MobileBootResponse {
    public final AccountSettings settings;
    public final Instant receivedAt;

    public SensorReading(MobileBootResponse boot, AccountState account, Instant fetchedAt) {
        super(boot.payload, boot.situations, boot.intelligence);
        // With no account, settings falls back to an AccountSettings built from null.
        this.settings = account != null ? account.settings : new AccountSettings(null);
        HomeState state = boot.payload.state;
        // An explicit fetch time wins. Otherwise the last reading's tsReceived is used, and if the
        // state or its last reading is missing the result is null.
        this.receivedAt = fetchedAt != null ? fetchedAt : state != null && state.lastReading != null ? state.lastReading.tsReceived : null;
    }
}
