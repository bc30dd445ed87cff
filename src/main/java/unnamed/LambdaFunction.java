package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.MotionEvent;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One class serving many callbacks; value chooses the branch and the type state is cast to.
 * Here are 9 (as the default) a cancellation signal cancelled on a failure; the others are in LambdaFunctionRest.
 */
public final class LambdaFunction extends Lambda implements ValueTransform {
   public final int value;
   public final Object state;

   public LambdaFunction(int value, Object state) {
      super(1);
      this.value = value;
      this.state = state;
   }

   @Override
   public final Object transform(Object input) {
      switch (this.value) {
         default:
            // Cancels only when a failure is reported; normal completion leaves the signal alone.
            if ((Throwable)input != null) {
               ((CancellationSignal)this.state).cancel();
            }

            return Unit.INSTANCE;
      }
   }
}
