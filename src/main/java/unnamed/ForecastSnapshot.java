/*
 * Immutable pair of a device UUID string and untyped details, both set once by the constructor.
 */
package unnamed;

/** A sensor's pairing snapshot, as a card shows it: its device UUID and its details. */
public final class ForecastSnapshot {
    public final String uuid;
    public final Object details;

    public ForecastSnapshot(String uuid, Object details) {
        this.uuid = uuid;
        this.details = details;
    }
}
