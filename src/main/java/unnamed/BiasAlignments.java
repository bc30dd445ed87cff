package unnamed;

/**
 * The layouts' alignments by bias, which the first commit keeps in the companion of the grab-bag
 * WindowBoundsProvider.kt (out of the build): a box's two-way ones, a row's vertical, a column's horizontal.
 */
public abstract class BiasAlignments {
    public static final BiasAlignment2D TopStart = new BiasAlignment2D(-1.0F, -1.0F), Center = new BiasAlignment2D(0.0F, 0.0F);
    public static final VerticalBias TopBias = new VerticalBias(-1.0F), CenterVerticalBias = new VerticalBias(0.0F), BottomBias = new VerticalBias(1.0F);
    public static final HorizontalBias StartBias = new HorizontalBias(-1.0F), CenterHorizontalBias = new HorizontalBias(0.0F);
}
