/*
 * Immutable holder for a list of context menu components, with a shared EMPTY instance backed by
 * the empty list.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class TextContextMenuData {
   public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
   public final List components;

   public TextContextMenuData(List components) {
      this.components = components;
   }

   @Override
   public final String toString() {
      // Separates the components with a newline and a tab in the printed text.
      return "TextContextMenuData(components=" + ListUtil.joinToString(this.components, "\n\t", null, null, null, 56) + ")";
   }
}
