/*
 * Lays out the given modifier alone through BoxMeasure.layout inside a restart group; when
 * endRestartGroup returns a scope, a ComposableAction carrying the same modifier, changed and
 * defaults is attached to rerun it.
 */
package unnamed;

/**
 * The content of a modifier alone: a node with that modifier and no children (ComposableAction kind 0
 * restarts it with its default mask).
 */
public final class ComposableHelpers {
    private ComposableHelpers() {
    }

    public static void Content(int changed, int defaults, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-1553126033);
        BoxMeasure.layout(modifier, composer, changed);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableAction(modifier, changed, defaults);
        }
    }
}
