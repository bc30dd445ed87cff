package unnamed;

public final class NetworkNotRoamingController extends ScanTask {
   public final int priority;

   static {
      LogTags.register("NetworkNotRoamingCtrlr");
   }

   /**
    * Fixed priority 7.
    */
   public NetworkNotRoamingController(TaskContext tracker) {
      super(tracker);
      this.priority = 7;
   }

   @Override
   public final int getPriority() {
      return this.priority;
   }

   @Override
   public final boolean matchesRequest(Object value) {
      NetworkStatus status = (NetworkStatus) value;
      // True when offline or not roaming, so only a connected roaming network fails.
      return !status.connected || !status.roaming;
   }

   @Override
   public final boolean meetsCriteria(JobSpec spec) {
      // Applies only to jobs whose network type is 4.
      return spec.constraints.networkType == 4;
   }
}
