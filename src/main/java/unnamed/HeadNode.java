/*
 * ModifierNode subtype that adds only a fixed string form, <Head>.
 */
package unnamed;

public final class HeadNode extends ModifierNode {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
