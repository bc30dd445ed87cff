/*
 * On a click, hands the captured item to onSelect and returns onSelect's result, so one class
 * serves any item type.
 */
package unnamed;

/** A click that selects its item (kind 28: a shell tab) through onSelect. */
public final class SelectCallback implements ClickAction {
    public final int kind;
    public final ValueTransform onSelect;
    public final Object item;

    public SelectCallback(int kind, ValueTransform onSelect, Object item) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public Object call() {
        return onSelect.transform(item);
    }
}
