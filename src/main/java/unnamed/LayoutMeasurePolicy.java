package unnamed;

/** How a layout node places its children: as a row, a column or a box, by name. */
public final class LayoutMeasurePolicy {
    public final String name;

    public LayoutMeasurePolicy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
