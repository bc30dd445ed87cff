package unnamed;

/** The default shapes a composition local starts with. */
public final class ShapeDefaults {
    public static final ShapeDefaults INSTANCE = new ShapeDefaults();
}
