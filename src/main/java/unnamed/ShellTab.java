/*
 * Maps the first four SettingsRoute values to the shell's tabs by ordinal, in both directions.
 */
package unnamed;

/** The shell's tabs in the order of their routes (SettingsRoute's first four): Today, Rooms, Air, Settings. */
public enum ShellTab {
    Today,
    Rooms,
    Air,
    Settings;

    public static final EnumEntryList ENTRIES = new EnumEntryList(values());

    /** The tab of a route, or null for a route that no tab shows. */
    public static ShellTab of(SettingsRoute route) {
        // Ordinals past the tab count give null: a route with ordinal 4 or more has no tab.
        return route.ordinal() < ENTRIES.size() ? values()[route.ordinal()] : null;
    }

    public SettingsRoute route() {
        return SettingsRoute.values()[ordinal()];
    }
}
