/*
 * Keeps an ordered list of controllers. The main constructor builds eight sources from a
 * MetricsConfig, and the no-argument constructor builds an empty list. applyToPath walks the list
 * to transform a Path.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.net.ConnectivityManager;

import java.util.ArrayList;

public final class MetricsControllers {
   public final ArrayList controllers;

   // Applies each controller's scale and rotation, from the last to the first.
   public void applyToPath(Path path) {
      ArrayList controllers = this.controllers;

      for(int i = controllers.size() - 1; i >= 0; i--) {
         ControllerState state = (ControllerState)controllers.get(i);
         Matrix matrix = PathScaler.MATRIX;
         // Null entries and entries with skip set are passed over. scaleX and scaleY are divided
         // by 100 and rotation by 360, so values of 150, 50 and 90 become 1.5, 0.5 and 0.25.
         if (state != null && !state.skip) {
            PathScaler.scale(path, state.scaleX.value() / 100.0F, state.scaleY.value() / 100.0F, state.rotation.value() / 360.0F);
         }
      }

   }

   public MetricsControllers(MetricsConfig config) {
      MetricCollector chargingCollector = new MetricCollector(config.chargingTracker, 0);
      MetricCollector batteryCollector = new MetricCollector(config.batteryTracker);
      MetricCollector storageCollector = new MetricCollector(config.storageTracker, 4);
      // One network tracker feeds four controllers: the two MetricCollectors built with 2 and 3,
      // plus the not-roaming and metered controllers. The availability controller uses the
      // ConnectivityManager instead.
      NetworkTracker networkTracker = config.networkTracker;
      MetricCollector networkCollector = new MetricCollector(networkTracker, 2);
      MetricCollector networkModeCollector = new MetricCollector(networkTracker, 3);
      NetworkNotRoamingController notRoamingController = new NetworkNotRoamingController(networkTracker);
      NetworkMeteredController meteredController = new NetworkMeteredController(networkTracker);
      Context context = config.context;
      String tag = ConstraintTracking.TAG;
      // "connectivity" is the value of Android's Context.CONNECTIVITY_SERVICE, so the cast to
      // ConnectivityManager holds.
      Object systemService = context.getSystemService("connectivity");
      ConnectivityManager manager = (ConnectivityManager)systemService;
      // The order is fixed: the charging collector comes first and the availability controller
      // last.
      ArrayList controllers = ArraysHelper.toArrayList(new MetricsSource[]{chargingCollector, batteryCollector, storageCollector, networkCollector, networkModeCollector, notRoamingController, meteredController, new NetworkAvailabilityController(manager)});
      this.controllers = controllers;
   }

   public MetricsControllers() {
      this.controllers = new ArrayList<>();
   }
}
