/*
 * Reads the font weight adjustment from the given context's current configuration, through one
 * shared stateless instance.
 */
package unnamed;

import android.content.Context;

public final class FontWeightReader {
   public static final FontWeightReader instance = new FontWeightReader();

   public final int getFontWeightAdjustment(Context context) {
      return context.getResources().getConfiguration().fontWeightAdjustment;
   }
}
