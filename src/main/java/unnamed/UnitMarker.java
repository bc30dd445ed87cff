/*
 * A singleton with no fields; toString returns "Unit", so its text matches Kotlin's Unit.
 */
package unnamed;

/** The value of a device control whose action is available (it carries nothing else). */
public final class UnitMarker {
    public static final UnitMarker INSTANCE = new UnitMarker();

    private UnitMarker() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
