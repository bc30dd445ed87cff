/*
 * Immutable holder for a single DualHolder reference, set at construction.
 */
package unnamed;

public final class ResultHolder3 {
    public final DualHolder source;

    public ResultHolder3(DualHolder source) {
        this.source = source;
    }
}
