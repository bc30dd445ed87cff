package unnamed;

public final class NetworkNotRoamingController extends ScanTask {
   public final int priority;

   static {
      Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
   }

   /**
    * Fixed priority 7.
    */
   public NetworkNotRoamingController(ConstraintTracker tracker) {
      super(tracker);
      this.priority = 7;
   }

   @Override
   public final int getSchedulerLimit() {
      return this.priority;
   }

   @Override
   public final boolean isConstrained(Object value) {
      NetworkState status = (NetworkState) value;
      // Work is held back when offline or roaming, so only a connected home network lets it run.
      return !status.connected || status.roaming;
   }

   @Override
   public final boolean hasConstraint(WorkSpec spec) {
      // Applies only to jobs whose network type is 4.
      return spec.constraints.requiredNetworkType == 4;
   }
}
