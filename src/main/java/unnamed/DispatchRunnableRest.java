/*
 * Runs one of many unrelated small actions chosen by an integer kind, with both operands stored
 * untyped and cast only inside run(), so one Runnable class can be posted to executors and
 * handlers for any of them. The fields are final and set once by the constructor. Across branches,
 * run() shares only a local path string: the scan branch fills it with a saved image path, and the
 * token-saving branch fills it with serialized JSON. The branches return a barcode scan result to
 * its activity, hand providers to deferred holders and queues, and deliver events, match results
 * and callbacks. Others complete tasks from callables and fetches, restore or save an App Check
 * token in SharedPreferences, finish a scheduled job, or attach a Subscriber to a RepoRef.
 */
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
import android.view.ViewGroup;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.journeyapps.barcodescanner.CaptureActivity;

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
 * DispatchRunnable's other bodies (it holds 14 a view transition's end, 20 two tasks in order, 21 nothing, 25 (as the default) a serial executor's task, which SerialExecutor queues); they need what the build does not hold.
 */
public final class DispatchRunnableRest implements Runnable {
   /**
    * Branch selector for run(). Kinds 14, 20 and 21 have no case of their own in the switch, so
    * they also reach the default branch and cast first to Subscriber.
    */
   public final int kind;
   /**
    * Operand whose type depends on kind. For example, kind 2 expects a ScanContext here and a
    * ScanOutcome in second, while kind 19 expects a JobInfoSchedulerService and its JobParameters.
    */
   public final Object first;
   public final Object second;

   /**
    * Stores the references without checking or copying them, so changes made to those objects
    * before run() executes are what run() sees.
    */
   public DispatchRunnableRest(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   private final void onIdle() {
   }

   @Override
   public final void run() {
      int kind = this.kind;
      // Declared before the switch so it starts null on every run; only kinds 2 and 13 ever assign
      // it.
      String path = null;
      // Any kind outside 0 to 25 falls to the default branch, which treats first as a Subscriber
      // and second as a RepoRef.
      switch(kind) {
         case 0:
            CollectionUtils.merge((ChannelGroup)this.first, (LongSparseArray)this.second);
            return;
         case 1:
            // The UUID is turned into its 36-character hyphenated text before register receives
            // it, so register never sees the UUID object itself.
            BorderStyle.register((Transport)this.first, ((UUID)this.second).toString());
            return;
         case 2: {
            ScanContext context = (ScanContext)this.first;
            ScanOutcome outcome = (ScanOutcome)this.second;
            EnumAttributes raw = outcome.result;
            ScanHandler handler = context.handler;
            // This activity both supplies the cache directory for the saved image and receives the
            // result intent at the end of the branch.
            CaptureActivity activity = handler.activity;
            // path stays null unless an image is saved and written, so SCAN_RESULT_IMAGE_PATH is
            // only added in that case.
            if(handler.saveImage) {
               PreviewFrame frame = outcome.frame;
               FrameData frameData = frame.image;
               int rotation = frame.rotation;
               // The rectangle spans the whole frame, so the JPEG conversion keeps every pixel
               // before the sample-size reduction below.
               Rect rect = new Rect(0, 0, frameData.width, frameData.height);
               // Passing null strides lets YuvImage compute default row strides from the width and
               // format.
               YuvImage image = new YuvImage(frameData.bytes, frame.format, frameData.width, frameData.height, null);
               ByteArrayOutputStream stream = new ByteArrayOutputStream();
               // The raw frame is converted to JPEG first because BitmapFactory cannot decode YUV
               // bytes directly.
               image.compressToJpeg(rect, 90, stream);
               byte[] bytes = stream.toByteArray();
               BitmapFactory.Options options = new BitmapFactory.Options();
               // A sample size of 2 halves each dimension, so a 1920x1080 frame decodes to
               // 960x540, a quarter of the pixels.
               options.inSampleSize = 2;
               Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
               // Rotation is applied after decoding so the saved file is upright; a zero rotation
               // skips the extra bitmap copy.
               if(rotation != 0) {
                  Matrix matrix = new Matrix();
                  matrix.postRotate(rotation);
                  // createBitmap with the rotation matrix returns a new bitmap. For 90 or 270
                  // degrees width and height swap, so a 960x540 decode becomes 540x960.
                  bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
               }

               try {
                  // createTempFile inserts a unique part between the prefix and the suffix, so
                  // repeated scans write separate files in the cache directory rather than
                  // overwriting one.
                  File file = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                  FileOutputStream fos = new FileOutputStream(file);
                  bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                  fos.close();
                  // path is assigned only after the write and the close both finish. An
                  // IOException from creating, opening or closing the file therefore leaves it
                  // null.
                  path = file.getAbsolutePath();
               } catch (IOException e) {
                  // The failure is only logged; the scan result is still returned, just without
                  // SCAN_RESULT_IMAGE_PATH.
                  Log.w("f90", "Unable to create temporary file and store bitmap! " + e);
               }
            }

            Intent intent = new Intent("com.google.zxing.client.android.SCAN");
            // 524288 is Intent.FLAG_ACTIVITY_NEW_DOCUMENT's value (0x80000), set on the result
            // intent.
            intent.addFlags(524288);
            // SCAN_RESULT and SCAN_RESULT_FORMAT are put on every result, unlike the extras below
            // that depend on raw bytes or metadata being present.
            intent.putExtra("SCAN_RESULT", raw.text);
            intent.putExtra("SCAN_RESULT_FORMAT", raw.format.toString());
            byte[] rawBytes = raw.rawBytes;
            // Empty raw byte arrays are not attached, so receivers see the extra only when there
            // is content.
            if(rawBytes != null && rawBytes.length > 0) {
               intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
            }

            Map metadata = raw.metadata;
            if(metadata != null) {
               ResultMetadataType extension = ResultMetadataType.UPC_EAN_EXTENSION;
               if(metadata.containsKey(extension)) {
                  // The extension value is sent as text through toString, whatever type the
                  // metadata map holds for it.
                  intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(extension).toString());
               }

               // Any Number is accepted and narrowed with intValue, so a stored Long of 90 is sent
               // as the int 90.
               Number orientation = (Number)metadata.get(ResultMetadataType.ORIENTATION);
               if(orientation != null) {
                  intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
               }

               String errorCorrectionLevel = (String)metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
               if(errorCorrectionLevel != null) {
                  intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
               }

               Iterable segments = (Iterable)metadata.get(ResultMetadataType.BYTE_SEGMENTS);
               if(segments != null) {
                  // Each segment gets its own numbered key, starting at 0, because the segments
                  // are sent as separate extras rather than one list.
                  int segmentIndex = 0;
                  for(byte[] segment : (Iterable<byte[]>)segments) {
                     // With two segments the extras are SCAN_RESULT_BYTE_SEGMENTS_0 and
                     // SCAN_RESULT_BYTE_SEGMENTS_1, and a receiver counts keys until one is
                     // absent.
                     intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                     segmentIndex++;
                  }
               }
            }

            if(path != null) {
               intent.putExtra("SCAN_RESULT_IMAGE_PATH", path);
            }

            // -1 is Activity.RESULT_OK; the result must be set before the handler finishes the
            // activity.
            activity.setResult(-1, intent);
            handler.finish();
            return;
         }
         case 3: {
            EventChannel channel = (EventChannel)this.first;
            LifecycleSubject subject = (LifecycleSubject)this.second;
            // The ChannelTask is handed to the channel's own executor instead of being run here,
            // so the subject reaches the channel on that executor's thread.
            channel.executor.execute(new ChannelTask(0, subject, channel));
            return;
         }
         case 4: {
            DeferredValue deferred = (DeferredValue)this.first;
            Provider provider = (Provider)this.second;
            // Only the first provide() succeeds; the handler is taken and cleared under the lock
            // so a concurrent caller sees the delegate already set.
            if(deferred.delegate == DeferredValue.NOT_PROVIDED) {
               Logger2 pendingHandler;
               synchronized(deferred) {
                  pendingHandler = deferred.handler;
                  deferred.handler = null;
                  deferred.delegate = provider;
               }
               // This dereference throws NullPointerException if no handler was pending when the
               // provider arrived.
               pendingHandler.getClass();
            } else {
               // A later provide reports an illegal state through Errors instead of replacing the
               // delegate already set.
               Errors.illegalState("provide() can be called only once.");
            }
            return;
         }
         case 5: {
            PendingQueue queue = (PendingQueue)this.first;
            Provider provider = (Provider)this.second;
            synchronized(queue) {
               // While unresolved, providers are queued; after resolution they are resolved
               // immediately, both under the same lock so none is lost in between.
               if(queue.resolved == null) {
                  queue.pending.add(provider);
               } else {
                  // provider.get() runs while the queue lock is held, so a slow provider delays
                  // every other add to this queue.
                  queue.resolved.add(provider.get());
               }
            }
            return;
         }
         case 6: {
            Iterable entries = (List)this.first;
            MatchContext matchContext = (MatchContext)this.second;
            // The subject is read again for every entry, and every entry receives a result,
            // NoMatch when its matcher rejects the subject.
            for(MatchEntry entry : (Iterable<MatchEntry>)entries) {
               Object subject = matchContext.subject;
               Matcher matcher = entry.matcher;
               // MatchFound carries the matcher's value, while every rejection shares the single
               // NoMatch.INSTANCE object.
               MatchResult matchResult = matcher.matches(subject) ? new MatchFound(matcher.value()) : NoMatch.INSTANCE;
               MatchListener listener = entry.listener;
               listener.deliver(matchResult);
            }
            return;
         }
         case 7:
            ((ResultCallback)this.first).onResult((Payload)this.second);
            return;
         case 8: {
            // Unlike kinds 7 and 9, the callback is read from a holder at run time, so it may
            // still be unset when this runs.
            ResultCallback callback = ((CallbackHolder)this.first).callback;
            // A missing callback throws instead of silently dropping the MessageException.
            if(callback == null) {
               Objects2.throwUninitialized("callback");
               // Throwing null raises NullPointerException, so this branch can never fall through
               // to the onResult call even if throwUninitialized returns.
               throw null;
            }

            callback.onResult((MessageException)this.second);
            return;
         }
         case 9:
            ((ResultCallback)this.first).onResult(this.second);
            return;
         case 10:
            CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I((ResultCallback)this.first, (Exception)this.second);
            return;
         case 11: {
            ThreadSettings settings = (ThreadSettings)this.first;
            Runnable task = (Runnable)this.second;
            // Priority and StrictMode policy are set on the current thread before the task runs,
            // so they stay in effect after it returns.
            android.os.Process.setThreadPriority(settings.priority);
            StrictMode.ThreadPolicy policy = settings.policy;
            if(policy != null) {
               StrictMode.setThreadPolicy(policy);
            }

            // The task runs on the calling thread, so any exception it throws propagates out of
            // this run() after the priority and policy are already changed.
            task.run();
            return;
         }
         case 12: {
            TokenStorage storage = (TokenStorage)this.first;
            TaskCompleter completer = (TaskCompleter)this.second;
            StorageHelper helper = storage.helper;
            String tag = StorageHelper.LOG.tag;
            PrefsSupplier prefsSupplier = helper.prefs;
            // Passing null as the default makes a missing key read as null, which then fails the
            // presence check below.
            String tokenTypeName = ((SharedPreferences)prefsSupplier.get()).getString("com.google.firebase.appcheck.TOKEN_TYPE", (String)null);
            String token = ((SharedPreferences)prefsSupplier.get()).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", (String)null);
            AuthToken storedToken = null;
            // Until a recognised name is matched, tokenType stays 0; DEFAULT_APP_CHECK_TOKEN maps
            // to 1 and UNKNOWN_APP_CHECK_TOKEN to 2.
            int tokenType = 0;
            // A stored token is read only when both the type name and the token are present;
            // otherwise the storage keeps its current token.
            if(tokenTypeName != null && token != null) {
               try {
                  if(tokenTypeName != null) {
                     if(tokenTypeName.equals("DEFAULT_APP_CHECK_TOKEN")) {
                        tokenType = 1;
                     } else if(tokenTypeName.equals("UNKNOWN_APP_CHECK_TOKEN")) {
                        tokenType = 2;
                     } else {
                        // An unrecognised type name leaves tokenType at 0; the switch below then
                        // decides how that value is handled.
                        Errors.report("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.".concat(tokenTypeName));
                     }
                  } else {
                     Logger2.warn("Name is null");
                  }

                  switch (Jsr305Override.kindOf(tokenType)) {
                     case 0:
                        storedToken = AuthToken.deserialize(token);
                        break;
                     case 1:
                        storedToken = AuthToken.parseJwt(token);
                        break;
                     default:
                        Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", (Throwable)null);
                        break;
                  }
               } catch (IllegalArgumentException e) {
                  Log.e(tag, Jsr305Override.startMessage("Failed to parse TokenType of stored token  with type [", tokenTypeName, "] with exception: ").append(e.getMessage()).toString(), (Throwable)null);
                  ((SharedPreferences)prefsSupplier.get()).edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
               }
            }

            if(storedToken != null) {
               storage.token = storedToken;
            }

            // The completer is always completed with null, whether or not a token was restored.
            completer.complete((Object)null);
            return;
         }
         case 13: {
            TokenStorage storage = (TokenStorage)this.first;
            AuthToken authToken = (AuthToken)this.second;
            PrefsSupplier prefs = storage.helper.prefs;
            // A non-null token is saved as JSON under type DEFAULT_APP_CHECK_TOKEN. A null token
            // clears the stored value and marks the type UNKNOWN_APP_CHECK_TOKEN.
            if(authToken != null) {
               SharedPreferences.Editor editor = ((SharedPreferences)prefs.get()).edit();

               try {
                  JSONObject json = new JSONObject();
                  json.put("token", authToken.value);
                  json.put("receivedAt", authToken.receivedAt);
                  json.put("expiresIn", authToken.expiresIn);
                  // path is reused as the serialized JSON here; if serialization fails it stays
                  // null and null is written under the token key.
                  path = json.toString();
               } catch (JSONException e) {
                  Log.e("i21", "Could not serialize token: " + e.getMessage());
               }

               // Both keys go through one editor and one apply(), so the token and its type change
               // together.
               editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", path).putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN").apply();
            } else {
               ((SharedPreferences)prefs.get()).edit().putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", (String)null).putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN").apply();
            }

            return;
         }
         case 15: {
            Callable callable = (Callable)this.first;
            // Any exception from the callable goes to the sink, so the sink always gets either a
            // result or an exception.
            ResultSink sink = (ResultSinkImpl)((SinkHolder)this.second).sink;

            try {
               // setResult is inside the try, so an exception thrown by setResult itself is also
               // passed to setException.
               sink.setResult(callable.call());
            } catch (Exception e) {
               sink.setException(e);
            }
            return;
         }
         case 16: {
            FirebaseMessaging messaging = (FirebaseMessaging)this.first;
            TaskCompleter completer = (TaskCompleter)this.second;

            // An exception from the fetch fails the task via trySetException, which does not throw
            // if the task was already completed.
            try {
               // complete is inside the try as well, so an exception thrown while completing is
               // also offered to trySetException.
               completer.complete(messaging.a());
            } catch (Exception e) {
               completer.source.trySetException(e);
            }

            return;
         }
         case 17:
            ((Completer)this.first).enqueue((PendingMessage)this.second);
            return;
         case 18: {
            TokenSource tokenSource = (TokenSource)this.first;
            TaskCompleter completer = (TaskCompleter)this.second;

            try {
               // Same shape as kind 16, with the value coming from tokenSource.fetch(); either the
               // fetched value or its exception reaches the completer.
               completer.complete(tokenSource.fetch());
            } catch (Exception e) {
               completer.source.trySetException(e);
            }

            return;
         }
         case 19: {
            JobService service = (JobInfoSchedulerService)this.first;
            JobParameters jobParameters = (JobParameters)this.second;
            int unusedFlag = JobInfoSchedulerService.f;
            // Passing false as the reschedule flag tells JobScheduler the job is done and should
            // not be retried.
            service.jobFinished(jobParameters, false);
            return;
         }
         case 22: {
            ListenerHub hub = (ListenerHub)this.first;
            Event event = (Event)this.second;
            // Listeners are dispatched while the lock is held, so a listener that blocks also
            // blocks other users of hub.lock.
            synchronized(hub.lock) {
               ArrayList listeners = hub.listeners;
               // size is read once before the loop, so listeners appended during dispatch are not
               // visited in this pass.
               int size = listeners.size();
               int index = 0;
               while(index < size) {
                  Object listener = listeners.get(index);
                  index++;
                  ((Listener)listener).dispatch(event, false);
               }
            }
            return;
         }
         case 23:
            ((FontLoader)this.first).applyTypeface((Typeface)this.second);
            return;
         case 24: {
            QueueHolder holder = (QueueHolder)this.first;
            ValueHolder2 value = (ValueHolder2)this.second;
            ((TaskQueue)holder.queue).enqueueTaskAt(value, 3);
            return;
         }
         default: {
            Subscriber subscriber = (Subscriber)this.first;
            RepoRef repoRef = (RepoRef)this.second;
            // A cancelled subscriber is never attached, so cancelling before this runs stops the
            // attach.
            if(!subscriber.cancelled) {
               // repo is set before attach is called, so the subscriber already refers to this
               // RepoRef while attach runs.
               subscriber.repo = repoRef;
               repoRef.attach(subscriber);
            }
            return;
         }
      }
   }
}
