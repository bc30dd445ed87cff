/*
 * Computes a selection anchor from a word range in SelectableText, limited to one line of the
 * layout. The word boundary around startIndex is clipped to the line from indexSelector. Lines
 * past the end fall back to the last line. One end of the clipped range is then chosen by
 * comparing it with startIndex, endIndex, the handle side and the crossed state.
 */
package unnamed;

public final class TimeSlotValueLookup implements Callable2 {
   public final SelectableText timeline;
   public final int startIndex;
   public final int endIndex;
   public final SelectionLayoutInfo crossedState;
   public final LazyValue indexSelector;

   public TimeSlotValueLookup(SelectableText timeline, int startIndex, int endIndex, SelectionLayoutInfo crossedState, LazyValue indexSelector) {
      this.timeline = timeline;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.crossedState = crossedState;
      this.indexSelector = indexSelector;
   }

   @Override
   public final Object call() {
      // The line to clip against, read from indexSelector on each call.
      int line = ((Number) this.indexSelector.getValue()).intValue();
      SelectionLayoutInfo layout = this.crossedState;
      boolean startHandle = layout.isStartHandle();
      boolean crossed;
      if (layout.crossStatus() == CrossState.CROSSED) {
         crossed = true;
      } else {
         crossed = false;
      }

      SelectableText target = this.timeline;
      // packed range: start in the high 32 bits, end in the low 32 bits
      long boundary = target.layoutResult.wordBoundary(this.startIndex);
      TextLayout layoutResult = target.layoutResult;
      LineLayout lines = layoutResult.lines;
      int defaultRange = TextRanges.DEFAULT;
      int startLine = lines.lineForOffset((int) (boundary >> 32));
      int lineCount = lines.lineCount;
      int rangeStart;
      if (startLine != line) {
         if (line >= lineCount) {
            rangeStart = layoutResult.lineStart(lineCount - 1);
         } else {
            rangeStart = layoutResult.lineStart(line);
         }
      } else {
         rangeStart = (int) (boundary >> 32);
      }

      int rangeEnd;
      // The same clipping for the end of the word, using the end of the line.
      if (lines.lineForOffset((int) (boundary & 4294967295L)) != line) {
         if (line >= lineCount) {
            rangeEnd = lines.lineEnd(lineCount - 1, false);
         } else {
            rangeEnd = lines.lineEnd(line, false);
         }
      } else {
         rangeEnd = (int) (boundary & 4294967295L);
      }

      int end = this.endIndex;
      // When one end of the clipped range equals endIndex, the other end is returned.
      if (rangeStart == end) {
         return target.anchorAt(rangeEnd);
      } else if (rangeEnd == end) {
         return target.anchorAt(rangeStart);
      } else {
         int start;
         // When exactly one of the start-handle flag and the crossed flag is set, rangeEnd is
         // chosen only if startIndex lies past it. Otherwise rangeEnd is chosen once startIndex
         // reaches rangeStart. In every other case rangeStart is returned.
         if (startHandle ^ crossed) {
            start = this.startIndex;
            if (start > rangeEnd) {
               return target.anchorAt(rangeEnd);
            }
         } else {
            start = this.startIndex;
            if (start >= rangeStart) {
               return target.anchorAt(rangeEnd);
            }
         }

         return target.anchorAt(rangeStart);
      }
   }
}
