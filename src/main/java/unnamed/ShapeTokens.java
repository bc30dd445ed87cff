/*
 * Holds ShapeTokens instances that wrap a kind number, alongside static alignment biases mostly
 * taken from WindowBoundsProvider. Several names share one object: Center is center, and q is
 * centerVertically. Only end is built here, with a bias of 1.0.
 */
package unnamed;

/** Constants by kind: KindTwo answers no authentication challenge; KindEleven and KindSixteen are the TLS versions. */
public final class ShapeTokens {
    public static final ShapeTokens KindTwo = new ShapeTokens(2);
    public static final ShapeTokens KindEleven = new ShapeTokens(11);
    public static final ShapeTokens KindTwelve = new ShapeTokens(12);
    public static final ShapeTokens KindSixteen = new ShapeTokens(16);

    public final int kind;

    public ShapeTokens(int kind) {
        this.kind = kind;
    }
    public static final VerticalBias centerVertically = WindowBoundsProvider.CenterVerticalBias;
    public static final HorizontalBias start = WindowBoundsProvider.StartBias, end = new HorizontalBias(1.0F);
    public static final BiasAlignment2D topStart = WindowBoundsProvider.TopStart, center = WindowBoundsProvider.Center, Center = center;
    /**
     * These are declared after start because static fields initialize top to bottom. Moved above
     * it, they would copy null.
     */
    public static final HorizontalBias s = start, horizontalStart = start;
    public static final VerticalBias q = centerVertically;
    public static final HorizontalBias StartBias = start;
    public static final VerticalBias TopBias = WindowBoundsProvider.TopBias;
}
