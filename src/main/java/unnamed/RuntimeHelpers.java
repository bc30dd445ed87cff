/*
 * Gives rememberComposableLambda the second name composableLambda; key, block and composer pass
 * through unchanged.
 */
package unnamed;

/** Remembered composable lambdas as some screens call them (see ComposableLambdaFactory). */
public abstract class RuntimeHelpers extends ComposableLambdaFactory {
    public static MemoizedLambda composableLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }
}
