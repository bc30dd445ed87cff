/*
 * Animates the state toward this spec's value mapped through the shared curve.
 */
package unnamed

public suspend fun ScaleSpec.clearAllTransformations(state: ScaleState): Unit {
    state.animator.animateTo(ScaleCurve.shared.map(this.value))
}
