/*
 * Adds a draw callback to MessageSource, plus an onReset hook that does nothing by default.
 */
package unnamed;

public interface StateListener extends MessageSource {
    void draw(DrawScope drawscope);

    default void onReset() {
    }
}
