/*
 * Edit command that sets a buffer's selection from two stored offsets, clamping them to the
 * current text and ordering them so that start never exceeds end; equality and hashing cover both
 * offsets.
 */
package unnamed;

public final class SetSelectionCommand implements EditCommand {
   public final int start;
   public final int end;

   public SetSelectionCommand(int start, int end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final void execute(EditingBuffer buffer) {
      int length = buffer.content.length();
      // Example: with a text length of 5, start 8 and end -2 clamp to 5 and 0, and the selection
      // is set to (0, 5).
      int clampedStart = IntrinsicsJvm.coerceIn(this.start, 0, length);
      int endLength = buffer.content.length();
      int clampedEnd = IntrinsicsJvm.coerceIn(this.end, 0, endLength);
      // Equal offsets take the else branch and give a collapsed selection at that position.
      if (clampedStart < clampedEnd) {
         buffer.setSelection(clampedStart, clampedEnd);
      } else {
         buffer.setSelection(clampedEnd, clampedStart);
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SetSelectionCommand)) {
         return false;
      } else {
         SetSelectionCommand other = (SetSelectionCommand)o;
         if (this.start != other.start) {
            return false;
         } else {
            return this.end == other.end;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.start * 31 + this.end;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SetSelectionCommand(start=");
      builder.append(this.start);
      builder.append(", end=");
      return StringBuilders.appendIntAndChar(builder, this.end, ')');
   }
}
