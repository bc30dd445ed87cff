/*
 * An immutable record of a measure result. The alignment-line map and the placement block are kept
 * as given and may be null; MeasurePass then skips placement or keeps no lines.
 */
package unnamed;

import java.util.Map;

/**
 * What a layout's measure gives: its size, its alignment lines, and the block that places its
 * children in a DrawTarget.
 */
public final class MeasureOutcome {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final ValueTransform placementBlock;

    public MeasureOutcome(int width, int height, Map alignmentLines, ValueTransform placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }
}
