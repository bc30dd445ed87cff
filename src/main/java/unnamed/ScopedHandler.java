/*
 * Press handler that hands each press and each release to a new ScaleEmitter coroutine launched in
 * scope, with variant 0 for press and 1 for release. onStart launches a DispatchingSuspendLambda
 * in the same scope, while onStop runs onCancelHandler directly, without launching anything.
 */
package unnamed;

public final class ScopedHandler extends HandlerBase {
   public final StateProvider2 scope;
   public final SettingsSynchronizer onStartHandler;
   public final ProducerTask onCancelHandler;

   public ScopedHandler(boolean waitForUp, StateProvider2 scope, SettingsSynchronizer onStartHandler, ProducerTask onCancelHandler) {
      super(waitForUp);
      this.scope = scope;
      this.onStartHandler = onStartHandler;
      this.onCancelHandler = onCancelHandler;
   }

   @Override
   public final void onPress(PressEvent event) {
      Coroutines.launch(this.scope, null, null, new ScaleEmitter(this, event, null, 0), 3);
   }

   @Override
   public final void onRelease(PressEvent event) {
      Coroutines.launch(this.scope, null, null, new ScaleEmitter(this, event, null, 1), 3);
   }

   @Override
   public final void onStart() {
      Coroutines.launch(this.scope, null, null, new DispatchingSuspendLambda(this, null, 12), 3);
   }

   @Override
   public final void onStop() {
      this.onCancelHandler.run();
   }
}
