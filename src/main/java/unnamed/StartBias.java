/*
 * Re-exports alignment constants from WindowBoundsProvider under card names. FOOTER_ALIGN is the
 * same object as ROW_ALIGN, and CHART_ALIGN and PLACEHOLDER_ALIGN reuse TopStart and Center.
 */
package unnamed;

/** The alignments of a room summary card's layouts (see WindowBoundsProvider). */
public abstract class StartBias {
    public static final HorizontalBias COLUMN_ALIGN = WindowBoundsProvider.StartBias;
    public static final VerticalBias ROW_ALIGN = WindowBoundsProvider.CenterVerticalBias, FOOTER_ALIGN = ROW_ALIGN;
    public static final BiasAlignment2D CHART_ALIGN = WindowBoundsProvider.TopStart, PLACEHOLDER_ALIGN = WindowBoundsProvider.Center;
}
