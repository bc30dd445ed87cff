package unnamed;

/** Remembered composable lambdas under the short name some screens use (see ComposableLambdaFactory). */
public abstract class a56 extends ComposableLambdaFactory {
    public static MemoizedLambda Y(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    /** The modifier moved by x and y dp (see CameraUpdateFactory.offsetBy). */
    public static Modifier P(Modifier modifier, float x, float y) {
        return CameraUpdateFactory.offsetBy(x, y, 0, modifier);
    }
}
