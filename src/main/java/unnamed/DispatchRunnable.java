package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.os.StrictMode;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class multiplexes many small tasks: kind selects the branch in run(), and first and second
 * are cast to the types that branch expects, so a mismatched pair fails with ClassCastException
 * only when run() executes.
 * Here are 14 a view transition's end, 20 two tasks in order, 21 nothing, 25 (as the default) a serial executor's task, which SerialExecutor queues; the others are in DispatchRunnableRest.
 */
public final class DispatchRunnable implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   public DispatchRunnable(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   private final void onIdle() {
   }

   @Override
   public final void run() {
      int kind = this.kind;
      String path = null;
      // Any kind outside 0 to 25 falls to the default branch, which treats first as a Subscriber
      // and second as a RepoRef.
      switch(kind) {
         case 14: {
            ViewGroup viewGroup = (ViewGroup)this.first;
            viewGroup.getClass();
            viewGroup.endViewTransition((View)this.second);
            return;
         }
         case 20: {
            Runnable firstTask = (Runnable)this.first;
            Runnable secondTask = (Runnable)this.second;
            // Either task may be null; they run in order, and the second does not run if the first
            // throws.
            if(firstTask != null) {
               firstTask.run();
            }

            if(secondTask != null) {
               secondTask.run();
            }

            return;
         }
         case 21:
            return;
         default: {
            Runnable task = (Runnable)this.first;
            SerialExecutor executor = (SerialExecutor)this.second;

            // scheduleNext runs in finally so the serial queue keeps advancing even when a task
            // throws.
            try {
               task.run();
            } finally {
               executor.scheduleNext();
            }
            return;
         }
      }
   }
}
