package unnamed;

import android.view.KeyEvent;

/**
 * Routes Android key events to two optional handlers, one for the preview pass and one for the
 * main pass. Each handler receives the event wrapped in a KeyEventWrapper.
 */
public final class KeyEventRouter extends ModifierNode implements KeyEventListener {
   public ValueTransform keyHandler;
   public ValueTransform previewHandler;

   @Override
   public final boolean onPreviewKeyEvent(KeyEvent event) {
      ValueTransform previewHandler = this.previewHandler;
      // With no handler set, the event is reported as not handled (false). Otherwise the handler's
      // Boolean result is returned.
      if (previewHandler != null) {
         return (Boolean)previewHandler.transform(new KeyEventWrapper(event));
      }

      return false;
   }

   @Override
   public final boolean onKeyEvent(KeyEvent event) {
      ValueTransform keyHandler = this.keyHandler;
      if (keyHandler != null) {
         return (Boolean)keyHandler.transform(new KeyEventWrapper(event));
      }

      return false;
   }
}
