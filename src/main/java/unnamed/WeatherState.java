/*
 * Immutable value made of a WeatherTile layer, a template string, a max zoom and an epoch, plus a
 * constant opacity of 0.72 shown in toString and mixed into hashCode. equals compares layer with
 * == and the other fields by value, and hashCode mixes the same fields, so equal states hash
 * equally.
 */
package unnamed;

public final class WeatherState {
   public final WeatherTile layer;
   public final String template;
   public final int maxZoom;
   public final int epoch;

   public WeatherState(WeatherTile layer, String template, int maxZoom, int epoch) {
      this.layer = layer;
      this.template = template;
      this.maxZoom = maxZoom;
      this.epoch = epoch;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WeatherState)) {
         return false;
      } else {
         WeatherState state = (WeatherState)other;
         if (this.layer != state.layer) {
            return false;
         } else if (!UiHelpers.safeEquals(this.template, state.template)) {
            return false;
         } else if (this.maxZoom != state.maxZoom) {
            return false;
         } else if (Float.compare(0.72F, 0.72F) != 0) {
            return false;
         } else {
            return this.epoch == state.epoch;
         }
      }
   }

   @Override
   public final int hashCode() {
      WeatherTile layer = this.layer;
      // Each step multiplies by 31 before the next field joins; for example, a null layer and a
      // null template contribute 0 before maxZoom and the opacity are mixed in.
      int result = (layer == null ? 0 : layer.hashCode()) * 31;
      String template = this.template;
      result = (result + (template != null ? template.hashCode() : 0)) * 31;
      result = HashCombine.mixFloat(0.72F, HashCombine.mixInt(this.maxZoom, result, 31), 31);
      return Integer.hashCode(this.epoch) + result;
   }

   @Override
   public final String toString() {
      return "OverlayKey(layer=" + this.layer + ", template=" + this.template + ", maxZoom=" + this.maxZoom + ", opacity=0.72, epoch=" + this.epoch + ")";
   }
}
