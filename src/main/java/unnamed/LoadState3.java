/*
 * Four states, declared in this order: Creating, StyleLoaded, Rendered, Failed.
 */
package unnamed;

public enum LoadState3 {
    Creating,
    StyleLoaded,
    Rendered,
    Failed
}
