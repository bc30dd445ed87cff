/*
 * Immutable slice of one paragraph; offsetOf turns indexes of the whole text into offsets local to
 * the paragraph.
 */
package unnamed;

/** One paragraph of a longer text: its layout, the range of the whole text it holds, and its top. */
public final class TextRangeContext {
    public final TextLayoutInfo textLayout;
    public final int startIndex;
    public final int endIndex;
    public final float yOffset;

    public TextRangeContext(TextLayoutInfo textLayout, int startIndex, int endIndex, float yOffset) {
        this.textLayout = textLayout;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.yOffset = yOffset;
    }

    /** An index of the whole text as an offset in this paragraph, kept within its range. */
    public int offsetOf(int index) {
        // The index is clamped to startIndex..endIndex first. Example with start 10 and end 20:
        // index 25 gives 10, index 5 gives 0, index 14 gives 4.
        return Math.max(startIndex, Math.min(index, endIndex)) - startIndex;
    }
}
