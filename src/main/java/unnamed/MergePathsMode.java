/*
 * Single-valued enum whose only constant, MergePathsApi19, has ordinal 0.
 */
package unnamed;

public enum MergePathsMode {
    MergePathsApi19
}
