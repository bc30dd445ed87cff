/*
 * Padding element built from a ContentPadding: its start, top, end and bottom go to the
 * PaddingModifier.Padding constructor, and the object itself stays reachable through padding.
 */
package unnamed;

/** The padding element that takes its sides from padding values. */
public final class InsetValuesElement extends PaddingModifier.Padding {
    public final ContentPadding padding;

    public InsetValuesElement(ContentPadding padding) {
        super(padding.start, padding.top, padding.end, padding.bottom);
        this.padding = padding;
    }
}
