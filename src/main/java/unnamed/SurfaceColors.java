/*
 * Value holder of nine colors read by a selectable surface; nothing here chooses between them.
 */
package unnamed;

/** A selectable surface's colors: container, content and border, each for the plain, selected and disabled states. */
public final class SurfaceColors {
    /**
     * The fields are public final and set once, so a different color means a new instance.
     */
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final long selectedContainerColor;
    public final long selectedContentColor;
    public final long selectedBorderColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long disabledBorderColor;

    /**
     * Parameters come as container, content and border, first for the plain state, then selected,
     * then disabled. All nine are long, so a swapped pair compiles and only shows up as a wrong
     * color.
     */
    public SurfaceColors(long containerColor, long contentColor, long borderColor, long selectedContainerColor, long selectedContentColor,
            long selectedBorderColor, long disabledContainerColor, long disabledContentColor, long disabledBorderColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.selectedContainerColor = selectedContainerColor;
        this.selectedContentColor = selectedContentColor;
        this.selectedBorderColor = selectedBorderColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.disabledBorderColor = disabledBorderColor;
    }
}
