package unnamed;

/** Rounded shapes under the short name some screens use (see DimensionFactory). */
public abstract class en4 {
    public static RoundedShape a(float radius) {
        return DimensionFactory.dp(radius);
    }
}
