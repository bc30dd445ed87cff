/*
 * A tap action that flips one boolean state; of all its captured values, call reads and writes
 * only selected.
 */
package unnamed;

/** A pairing card's tap: its selection turned over (the card's flag). */
public final class ForecastCardLambda implements ClickAction {
    public final ForecastSource source;
    public final ForecastSnapshot snapshot;
    public final String label;
    public final BooleanState selected;
    public final BooleanState extra;
    public final ItemState item;

    public ForecastCardLambda(ForecastSource source, ForecastSnapshot snapshot, String label, BooleanState selected, BooleanState extra, ItemState item) {
        this.source = source;
        this.snapshot = snapshot;
        this.label = label;
        this.selected = selected;
        this.extra = extra;
        this.item = item;
    }

    @Override
    public Object call() {
        // A null or non-Boolean value counts as false, so the first tap on an unset state stores
        // true.
        selected.setValue(!Boolean.TRUE.equals(selected.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
