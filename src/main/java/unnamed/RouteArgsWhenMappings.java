package unnamed;

/** The branches of the routes' when: 1 for the episode, whose argument carries the episode after ':'. */
public final class RouteArgsWhenMappings {
    /**
     * Sized to the enum's value count, so every route has a slot. Slots stay 0 unless set below.
     */
    public static final int[] $SwitchMap$unnamed$SettingsRoute = new int[SettingsRoute.values().length];

    static {
        // Only Episode is mapped, to 1. Every other route keeps 0 and takes the when's fallback.
        $SwitchMap$unnamed$SettingsRoute[SettingsRoute.Episode.ordinal()] = 1;
    }
}
