/*
 * Switches the navigation bar and status bar between light and dark appearance for a window. Each
 * setter changes one bit in the decor view's system UI visibility and also calls
 * InsetsAppearanceHelper on the window's insets controller. A light setting ORs the bit in, and a
 * dark setting masks it out, leaving all other bits unchanged.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsHelper2 extends MediaTypeExtensionsKt {

   public final Window window;

   public final WindowInsetsController insetsController;

   public WindowInsetsHelper2(Window window) {
      super();
      // The constructor calls a method on window, so it needs a non-null window.
      WindowInsetsController insetsController = window.getInsetsController();
      this.insetsController = insetsController;
      this.window = window;
   }

   @Override
   public final void setNavigationBarLight(boolean light) {
      Window window = this.window;
      if(light) {
         if(window != null) {
            View decorView = window.getDecorView();
            // Only bit 0x10 changes; the other visibility bits are kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x10);
         }

         InsetsAppearanceHelper.o(insetsController);
      } else {
         if(window != null) {
            View decorView = window.getDecorView();
            // The & ~0x10 clears just the bit that the light branch sets.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~0x10);
         }

         InsetsAppearanceHelper.q(insetsController);
      }
   }

   @Override
   public final void setStatusBarLight(boolean light) {
      Window window = this.window;
      if(light) {
         if(window != null) {
            View decorView = window.getDecorView();
            // Only bit 8192 changes; the other visibility bits are kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
         }

         InsetsAppearanceHelper.i(insetsController);
      } else {
         if(window != null) {
            View decorView = window.getDecorView();
            // -8193 equals ~8192, so this clears only the bit that the light branch sets.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -8193);
         }

         InsetsAppearanceHelper.m(insetsController);
      }
   }
}
