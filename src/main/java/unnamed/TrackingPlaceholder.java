package unnamed;

/** A composable lambda (MemoizedLambda) under the type name the app shell gives its content. */
public interface TrackingPlaceholder extends ComposableFunction {
}
