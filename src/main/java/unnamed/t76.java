package unnamed;

/** A border under the short name some screens use (see Backgrounds.border). */
public abstract class t76 {
    public static Modifier o(Modifier modifier, float width, long color, Object shape) {
        return Backgrounds.border(modifier, width, color, shape);
    }
}
