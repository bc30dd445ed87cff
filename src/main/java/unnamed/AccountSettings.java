/*
 * Wraps the account settings JSON object as given; callers read each setting from values by key.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

/** The account's settings object (push_enabled, overnight_alerts, quiet_hours ...), key by key. */
public final class AccountSettings {
    public final JsonObject values;

    public AccountSettings(JsonObject values) {
        this.values = values;
    }
}
