package unnamed;

/** A screen a selection belongs to, by its id. */
public enum SettingsRoute {
    Overview("overview"),
    Pairing("pairing"),
    BluetoothPairings("bluetooth-pairings");

    public final String id;

    SettingsRoute(String id) {
        this.id = id;
    }
}
