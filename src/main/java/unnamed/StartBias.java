package unnamed;

/** The alignments of a room summary card's layouts (see BiasAlignments). */
public abstract class StartBias {
    public static final HorizontalBias COLUMN_ALIGN = BiasAlignments.StartBias;
    public static final VerticalBias ROW_ALIGN = BiasAlignments.CenterVerticalBias, FOOTER_ALIGN = ROW_ALIGN;
    public static final BiasAlignment2D CHART_ALIGN = BiasAlignments.TopStart, PLACEHOLDER_ALIGN = BiasAlignments.Center;
}
