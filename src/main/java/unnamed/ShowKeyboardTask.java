/*
 * Holds an EditTextOwner weakly. When scheduled, the task posts itself to the view's handler so
 * that run later updates the emoji spans of that EditText.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class ShowKeyboardTask extends BaseTask implements Runnable {
   public final WeakReference editText;

   public ShowKeyboardTask(EditTextOwner owner) {
      // The weak reference keeps this task from holding the view in memory.
      this.editText = new WeakReference<>(owner);
   }

   @Override
   public final void schedule() {
      View view = (EditText) this.editText.get();
      // Nothing is posted when the view has been collected or has no handler, for example before
      // it is attached.
      if (view != null) {
         Handler handler = view.getHandler();
         if (handler != null) {
            handler.post(this);
         }
      }
   }

   @Override
   public final void run() {
      // The reference is read again at run time, since the view may have been collected after
      // schedule.
      EmojiTextUpdater.updateEmojiSpans((EditText) this.editText.get(), 1);
   }
}
