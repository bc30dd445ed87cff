package unnamed;

public final class NotificationPermissionSnapshot {
   /**
    * The default has both permission flags on, no prompt available and both channels NotCreated.
    * Since NotCreated is not Disabled, this default resolves to Granted.
    */
   public static final NotificationPermissionSnapshot DEFAULT;
   public final boolean runtimePermissionGranted;
   public final boolean appNotificationsEnabled;
   public final boolean runtimePromptAvailable;
   public final FeatureState alertsChannel;
   public final FeatureState securityChannel;
   /** The notification settings page's name of runtimePromptAvailable: the permission may still be asked for. */
   public final boolean shouldRequest;

   static {
      FeatureState notCreated;
      DEFAULT = new NotificationPermissionSnapshot(
         true, true, false, notCreated = FeatureState.NotCreated, notCreated
      );
   }

   public NotificationPermissionSnapshot(boolean runtimePermissionGranted, boolean appNotificationsEnabled, boolean runtimePromptAvailable, FeatureState alertsChannel, FeatureState securityChannel) {
      this.runtimePermissionGranted = runtimePermissionGranted;
      this.appNotificationsEnabled = appNotificationsEnabled;
      this.runtimePromptAvailable = runtimePromptAvailable;
      this.alertsChannel = alertsChannel;
      this.securityChannel = securityChannel;
      // This value is always identical to runtimePromptAvailable, set once at construction.
      this.shouldRequest = runtimePromptAvailable;
   }

   public final boolean isGranted() {
      return isPermissionUsable();
   }

   /** As the navigation reads it: granted, channels silenced, or denied (not asked yet included). */
   public final NotificationStatus status() {
      NotificationPermission state = getPermissionState();
      // NotAsked and Denied both collapse to Denied here, while the other two states map one to
      // one.
      return state == NotificationPermission.Granted ? NotificationStatus.Granted
            : state == NotificationPermission.ChannelsSilenced ? NotificationStatus.ChannelsSilenced : NotificationStatus.Denied;
   }

   public final boolean isPermissionUsable() {
      return this.runtimePermissionGranted && this.appNotificationsEnabled;
   }

   public final NotificationPermission getPermissionState() {
      NotificationPermission permission;
      // The order matters here. A blocked permission that can still be prompted becomes NotAsked
      // before it can become Denied. The channel states are only looked at once both permission
      // flags are true.
      if (!this.isPermissionUsable() && this.runtimePromptAvailable) {
         permission = NotificationPermission.NotAsked;
      } else if (!this.isPermissionUsable()) {
         permission = NotificationPermission.Denied;
      } else {
         if (this.isPermissionUsable()) {
            FeatureState alerts = this.alertsChannel;
            FeatureState disabled = FeatureState.Disabled;
            // Granted needs at least one channel that is not Disabled, so only both Disabled gives
            // ChannelsSilenced. For example, alerts Disabled with security NotCreated gives
            // Granted.
            if (alerts != disabled || this.securityChannel != disabled) {
               permission = NotificationPermission.Granted;
               return permission;
            }
         }

         permission = NotificationPermission.ChannelsSilenced;
      }

      return permission;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NotificationPermissionSnapshot) {
            NotificationPermissionSnapshot snapshot = (NotificationPermissionSnapshot)other;
            if (this.runtimePermissionGranted == snapshot.runtimePermissionGranted
               && this.appNotificationsEnabled == snapshot.appNotificationsEnabled
               && this.runtimePromptAvailable == snapshot.runtimePromptAvailable
               && this.alertsChannel == snapshot.alertsChannel
               && this.securityChannel == snapshot.securityChannel) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // shouldRequest is left out of the hash, just as it is left out of equals. It adds nothing,
      // because it mirrors runtimePromptAvailable.
      int hash = HashBuilder.combine(HashBuilder.combine(Boolean.hashCode(this.runtimePermissionGranted) * 31, 31, this.appNotificationsEnabled), 31, this.runtimePromptAvailable);
      int withAlerts = (this.alertsChannel.hashCode() + hash) * 31;
      return this.securityChannel.hashCode() + withAlerts;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NotificationPermissionSnapshot(runtimePermissionGranted=");
      builder.append(this.runtimePermissionGranted);
      builder.append(", appNotificationsEnabled=");
      builder.append(this.appNotificationsEnabled);
      builder.append(", runtimePromptAvailable=");
      builder.append(this.runtimePromptAvailable);
      builder.append(", alertsChannel=");
      builder.append(this.alertsChannel);
      builder.append(", securityChannel=");
      builder.append(this.securityChannel);
      builder.append(")");
      return builder.toString();
   }
}
