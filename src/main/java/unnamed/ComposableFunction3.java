package unnamed;

/** A composable function of (argument, composer, changed flags) under the name some screens give it. */
public interface ComposableFunction3 extends ComposableLambda3 {
}
