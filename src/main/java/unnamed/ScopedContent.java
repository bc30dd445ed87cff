package unnamed;

/** A card's content: a composable lambda of its column scope (a MemoizedLambda). */
public interface ScopedContent extends ComposableFunction3 {
}
