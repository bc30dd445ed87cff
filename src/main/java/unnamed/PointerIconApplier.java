/*
 * Sets a view's pointer icon from a PointerIconKind: a PointerIconType supplies its own system
 * type, and any other kind gets system type 1000.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconApplier {
   public static final PointerIconApplier INSTANCE = new PointerIconApplier();

   public final void applyPointerIcon(View view, PointerIconKind icon) {
      Context context = view.getContext();
      PointerIcon systemIcon;
      if (icon instanceof PointerIconType) {
         systemIcon = PointerIcon.getSystemIcon(context, ((PointerIconType)icon).type);
      } else {
         systemIcon = PointerIcon.getSystemIcon(context, 1000);
      }

      // The icon is set only when it differs from the view's current one, compared with
      // safeEquals.
      if (!UiHelpers.safeEquals((Object)view.getPointerIcon(), (Object)systemIcon)) {
         view.setPointerIcon(systemIcon);
      }

   }
}
