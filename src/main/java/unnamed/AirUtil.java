package unnamed;

/** Drawing behind a node under the class name some screens call it by (see DrawBehind). */
public abstract class AirUtil {
    public static Modifier drawBehind(Modifier modifier, ValueTransform block) {
        return DrawBehind.drawBehind(modifier, block);
    }
}
