package unnamed;

/** Remembered composable lambdas under the short name some screens use (see ComposableLambdaFactory). */
public abstract class a56 extends ComposableLambdaFactory {
    public static MemoizedLambda Y(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }
}
