/*
 * Holds a kind tag and an untyped target. For kind 9, dispose casts target to CallbackHandle and
 * invokes it, so that target must be one; any other kind does nothing.
 */
package unnamed;

/**
 * What a disposable effect returns, by kind. Kind 9 (ValueTransformAdapter's) runs its callback when
 * disposed; the other kinds' creators are out of the build.
 */
public final class RouteResult implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public RouteResult(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        if (kind == 9) {
            ((CallbackHandle) target).invoke();
        }
    }
}
