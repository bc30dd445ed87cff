/*
 * Composer lifecycle phases, from invalid or cancelled through pending, recomposing and applied.
 */
package unnamed;

public enum ComposerPhase {
  Invalid, Cancelled, InitialPending, RecomposePending, Recomposing, ApplyPending, Applied
}
