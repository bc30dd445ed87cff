/*
 * A scope that gives the layout direction; layout builds the MeasureOutcome that a measure
 * returns.
 */
package unnamed;

import java.util.Map;

/** The scope a layout measures and places its children in. */
public interface MeasureScope extends IntrinsicScope {
    LayoutDirection getLayoutDirection();

    /** The layout's result: width by height px, its alignment lines and its children's placement. */
    default MeasureOutcome layout(int width, int height, Map alignmentLines, ValueTransform placementBlock) {
        // Nothing is placed here; placementBlock runs later, when the node lays out its children.
        return new MeasureOutcome(width, height, alignmentLines, placementBlock);
    }
}
