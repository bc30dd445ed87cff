package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The time ranges a history can show, each starting on its screen's route. */
public enum TimeRange {
    Today(SettingsRoute.Overview),
    Last24h(SettingsRoute.Overview);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public final SettingsRoute route;

    TimeRange(SettingsRoute route) {
        this.route = route;
    }
}
