/*
 * Lists the opening ranges; both map to the same Today route, so route alone cannot tell them
 * apart.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The ranges the app's screens open on, each with the route it starts at. */
public enum TimeRange {
    Today(SettingsRoute.Today),
    Last24h(SettingsRoute.Today);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public final SettingsRoute route;

    TimeRange(SettingsRoute route) {
        this.route = route;
    }
}
