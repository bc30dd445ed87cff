package unnamed;

import android.view.View;

import java.time.Instant;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

// Here are 6 a picked time snapped to the forecast's nearest period and 7 (the default) a slider position
// turned into its period; 0 to 5 (transitions, a drag delta, a map lifecycle, a view registry) are in
// FunctionAdapterRest.
public final class FunctionAdapter implements ValueTransform {
   public final int kind;
   public final Object first;
   public final Object second;

   public FunctionAdapter(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object transform(Object input) {
      int kind = this.kind;
      Unit result = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 6:
            {
               AirWindowForecastModel slider = (AirWindowForecastModel) first;
               BooleanState state = (BooleanState) second;
               Instant instant = (Instant) input;
               Instant snapped = slider.getClosestPeriod(instant);
               // Stores the snapped instant in epoch seconds, or null when snapping gives no
               // instant.
               state.setValue(snapped != null ? Long.valueOf(snapped.getEpochSecond()) : null);
               return result;
            }
         default:
            {
               ValueTransform onSelect = (ValueTransform) first;
               AirWindowForecastModel slider = (AirWindowForecastModel) second;
               float position = (Float) input;
               List steps = slider.getPeriodStarts();
               // The slider position is rounded and clamped to the step indices, so 4.6 with three
               // steps selects index 2.
               int rounded = LayoutNodes.roundToInt(position);
               Collection allSteps = slider.getPeriodStarts();
               onSelect.transform(steps.get(RangeMath.coerceIn(rounded, new IntStepRange(0, allSteps.size() - 1, 1))));
               return result;
            }
      }
   }
}
