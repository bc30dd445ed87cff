/*
 * Shares one MapError instance, NONE, for a snapshot whose map leads nowhere.
 */
package unnamed;

/** Where an outdoor snapshot's map leads: NONE, nowhere and with no error (OutdoorFitSnapshot.destination). */
public final class Destinations {
    public static final MapError NONE = new MapError();

    private Destinations() {
    }
}
