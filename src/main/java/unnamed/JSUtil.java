/*
 * Renders the action by handing onClick and a content lambda to textButton; the content ignores
 * its first argument and passes the other two to the shared footer label.
 */
package unnamed;

/** The unavailable air card's action. */
public final class JSUtil {
    private JSUtil() {
    }

    /** A text button that runs onClick, showing the retry label (ComposeScreenLambda's body 4, ValueCards' singleton). */
    public static void renderAction(Callable2 onClick, Composer composer, int changed) {
        MemoizedLambda label = ValueCards.lambdaFooterContent;
        ComposableLambda3 content = (scope, inner, flags) -> label.invoke(inner, flags);
        ComposableLambdaFactory.textButton(onClick, null, true, null, null, null, content, composer, 0, 2);
    }
}
