/*
 * Adds two more entry points, lambda and a rememberLambda that hides the parent's static one, both
 * delegating to rememberComposableLambda with the same key, block and composer.
 */
package unnamed;

/** Remembered composable lambdas as some screens call them (see ComposableLambdaFactory). */
public abstract class ComposableLambdas extends ComposableLambdaFactory {
    public static MemoizedLambda rememberLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static MemoizedLambda lambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }
}
