/*
 * Places children one after another along a vertical axis, writing each child's start offset into
 * outPositions at its index. density is not used.
 */
package unnamed;

public final class TopOrBottomArrangement implements VerticalArrangement {
   /** The Top arrangement, shared. */
   public static final TopOrBottomArrangement TOP = new TopOrBottomArrangement();
   /**
    * 0 packs children against the end (Bottom); any other value packs them against the start
    * (Top). The constructor sets 1.
    */
   public final int variant;

   public TopOrBottomArrangement() {
      variant = 1;
   }

   @Override
   public final void arrange(int totalSize, MeasureScope density, int[] sizes, int[] outPositions) {
      int variant = this.variant;
      int index = 0;
      switch (variant) {
         case 0:
            {
               int consumed = 0;
               for (int size : sizes) {
                  consumed += size;
               }
               // Starts at the free space before the first child. totalSize 100 with sizes 20 and
               // 30 gives positions 50 and 70. If the sizes add up to more than totalSize, the
               // first position is negative.
               int position = totalSize - consumed;
               int length = sizes.length;
               int outIndex = 0;
               while (index < length) {
                  int size = sizes[index];
                  outPositions[outIndex] = position;
                  position += size;
                  index++;
                  outIndex++;
               }
               return;
            }
         default:
            {
               int length = sizes.length;
               int outIndex = 0;
               // Starts from 0, so sizes 20 and 30 give positions 0 and 20.
               int position = 0;
               while (index < length) {
                  int size = sizes[index];
                  outPositions[outIndex] = position;
                  position += size;
                  index++;
                  outIndex++;
               }
               return;
            }
      }
   }

   @Override
   public final String toString() {
      switch (variant) {
         case 0:
            return "Arrangement#Bottom";
         default:
            return "Arrangement#Top";
      }
   }
}
