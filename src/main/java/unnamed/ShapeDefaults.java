/*
 * A single INSTANCE plus three dp sizes, each made once at class load by DimensionFactory.dp and
 * shared by every reader.
 */
package unnamed;

/** The default shapes a composition local starts with. */
public final class ShapeDefaults {
    public static final ShapeDefaults INSTANCE = new ShapeDefaults();
    /** The larger corner sizes: 20, 32 and 48 dp. */
    public static final DpValue largeIncreased = DimensionFactory.dp(20.0F);
    public static final DpValue extraLargeIncreased = DimensionFactory.dp(32.0F);
    public static final DpValue extraExtraLarge = DimensionFactory.dp(48.0F);
}
