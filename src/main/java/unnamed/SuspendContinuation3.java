/*
 * Continuation for HomeSettingsCoordinator.applySettings. Its fields keep that method's state
 * across suspension, and invokeSuspend re-enters applySettings with null arguments and this
 * object.
 */
package unnamed;

public final class SuspendContinuation3 extends BaseContinuation {
   public int label;
   public Object result;
   public SessionMutex flowState;
   public SettingsCommand targetState;
   public RoomCareResponse sourceState;
   public int mode;
   public final HomeSettingsCoordinator coordinator;

   public SuspendContinuation3(HomeSettingsCoordinator coordinator, BaseContinuation completion) {
      super(completion);
      this.coordinator = coordinator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumed call.
      this.label |= Integer.MIN_VALUE;
      return this.coordinator.applySettings(null, null, this);
   }
}
