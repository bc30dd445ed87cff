/*
 * Tracks which layout pass a node is in; Idle means no pass is running.
 */
package unnamed;

/** What a layout node is doing: measuring, laying out its children, or neither. */
public enum LayoutPhase {
    Measuring,
    LayingOut,
    Idle
}
