/*
 * Reports the animation duration scale from the global animator_duration_scale system setting. The
 * first getScaleFactor call finds or builds a state for this Context in a cache shared by every
 * instance, and copies its value into floatState. It then launches a coroutine on recomposerScope
 * and stores the job in monitorJob, so later calls only read floatState. recomposerScope must be
 * assigned before that first call.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public final class AnimatorDurationScale implements MotionDurationScale {
   public final Context context;
   public final FloatStateHolder floatState;
   /**
    * Null until a getScaleFactor call gets past the scope check; once it is set, getScaleFactor
    * skips the lookup and the launch.
    */
   public SessionHandle monitorJob;
   public CoroutineScopeHolder recomposerScope;

   public AnimatorDurationScale(Context context) {
      this.context = context;
      // Starts at 1.0, the same default passed to Settings.Global.getFloat when the setting is
      // missing.
      this.floatState = new FloatStateHolder(1.0F);
   }

   @Override
   public final CoroutineElement get(Describable key) {
      return CameraUpdateFactory.get(this, key);
   }

   @Override
   public final float getScaleFactor() {
      if (this.monitorJob == null) {
         Context context = this.context;
         ContextStateMap cache = ScaleCache.scaleStates;
         ScaleState scaleState;
         // Locking the shared cache means concurrent first calls with the same Context build only
         // one state.
         synchronized(cache) {
            Object state = cache.get(context);
            if (state == null) {
               ContentResolver contentResolver = context.getContentResolver();
               Uri uri = Settings.Global.getUriFor("animator_duration_scale");
               SharedFlowHolder changes = ChannelFactory.create(-1, 6, null);
               Handler handler = Handler.createAsync(Looper.getMainLooper());
               SettingObserver observer = new SettingObserver(changes, handler);
               ScaleSettingProducer producer = new ScaleSettingProducer(contentResolver, uri, observer, changes, context, null);
               BlockFlow scaleFlow = new BlockFlow(2, producer);
               EmptyContext job = RouteUtils.createEmpty();
               CoroutineDispatcher2 defaultDispatcher = Dispatchers.Default;
               CoroutineFailure scopeContext = CameraUpdateFactory.plus(job, ContinuationInterceptors.INSTANCE);
               // The state starts from the setting's current value, or 1.0 if the setting is
               // unset. After that it is fed by a flow that gets change signals through an
               // observer created with a main-looper handler.
               state = ComposableLambdaFactory.stateIn(scaleFlow, new CoroutineScopeHolder(scopeContext), new ScaleTransform(), Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F));
               cache.put(context, state);
            }

            scaleState = (ScaleState)state;
         }

         float scale = ((Number)scaleState.getValue()).floatValue();
         // This runs before the scope check, so floatState holds the current value even when the
         // next step fails.
         this.floatState.set(scale);
         CoroutineScopeHolder scope = this.recomposerScope;
         if (scope == null) {
            // monitorJob stays null on this path, so a later call repeats the lookup and tries the
            // launch again.
            CoroutineErrors.throwIllegalState("MotionDurationScale scale factor requested before recomposer loop start");
            return 0.0F;
         }

         // keeps floatState in sync with later setting changes
         this.monitorJob = Coroutines.launch(scope, null, null, new CoroutineLambda(scaleState, this, null, 6), 3);
      }

      return this.floatState.get();
   }

   @Override
   public final Object fold(ComposableFunction operation, Object initial) {
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineFailure minusKey(Describable key) {
      return CameraUpdateFactory.minusKey(this, key);
   }

   @Override
   public final CoroutineFailure plus(CoroutineFailure context) {
      return CameraUpdateFactory.plus(this, context);
   }
}
