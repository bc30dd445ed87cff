/*
 * Four loading states: idle, in progress, finished successfully, and failed.
 */
package unnamed;

public enum LoadState2 {
    Idle,
    Loading,
    Loaded,
    Failed;
}
