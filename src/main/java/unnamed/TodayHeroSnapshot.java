/*
 * Immutable bundle of what one room's hero display needs: text parts, formatted and raw
 * temperature and humidity, petals, air index, tone, destination and several display flags. The
 * constructor fills some arguments from defaults chosen by a bit mask. resolvePetalKey exposes the
 * air index driver only when it is supported and backed by a petal with a value. equals covers
 * every stored field; hashCode and toString also include a constant false for
 * isChartAnimationEnabled, which is not stored.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class TodayHeroSnapshot {
   public static final int $stable;
   public final TextPart roomName;
   public final TextPart statusText;
   public final TextPart headline;
   public final TextPart copy;
   public final String temperature;
   public final String humidity;
   public final List petals;
   public final AirIndexPresentation airIndex;
   public final Double legacyScore;
   public final boolean showsPairingCTA;
   public final Double temperatureCelsius;
   public final Double humidityPercent;
   public final StatusTone statusTone;
   public final boolean quietHoursActive;
   public final boolean isStale;
   public final boolean reducedMotion;
   public final HeroDestination destination;
   public final boolean isStatusDegraded;

   static {
      $stable = 0;
      // reading the field initialises AirIndexPresentation together with this class
      Set supportedKeys = AirIndexPresentation.SUPPORTED_KEYS;
   }

   // each set bit in defaults replaces the matching argument with its default value
   public TodayHeroSnapshot(TextPart roomName, TextPart statusText, TextPart headline, TextPart copy, String temperature, String humidity, List petals, AirIndexPresentation airIndex, Double legacyScore, boolean showsPairingCTA, Double temperatureCelsius, Double humidityPercent, StatusTone statusTone, boolean quietHoursActive, boolean isStale, boolean reducedMotion, HeroDestination destination, boolean isStatusDegraded, int defaults) {
      // Bits 0x100 to 0x8000 select defaults: 0x100 sets airIndex to EMPTY and 0x2000 sets
      // statusTone to Auto. 0x200, 0x800 and 0x1000 null out legacyScore, temperatureCelsius and
      // humidityPercent, and 0x400, 0x4000 and 0x8000 force showsPairingCTA, quietHoursActive and
      // isStale to false. For example, 0x2100 resets only airIndex and statusTone. Lower bits and
      // bits above 0x8000 are ignored, so the remaining arguments are always taken as given.
      if ((defaults & 0x100) != 0) {
         airIndex = AirIndexPresentation.EMPTY;
      }

      if ((defaults & 0x2000) != 0) {
         statusTone = StatusTone.Auto;
      }

      this.roomName = roomName;
      this.statusText = statusText;
      this.headline = headline;
      this.copy = copy;
      this.temperature = temperature;
      this.humidity = humidity;
      this.petals = petals;
      this.airIndex = airIndex;
      this.legacyScore = (defaults & 0x200) != 0 ? null : legacyScore;
      this.showsPairingCTA = (defaults & 0x400) != 0 ? false : showsPairingCTA;
      this.temperatureCelsius = (defaults & 0x800) != 0 ? null : temperatureCelsius;
      this.humidityPercent = (defaults & 0x1000) == 0 ? humidityPercent : null;
      this.statusTone = statusTone;
      this.quietHoursActive = (defaults & 0x4000) != 0 ? false : quietHoursActive;
      this.isStale = (defaults & 0x8000) == 0 ? isStale : false;
      this.reducedMotion = reducedMotion;
      this.destination = destination;
      this.isStatusDegraded = isStatusDegraded;
   }

   public final String resolvePetalKey() {
      // A null driver, or one not in SUPPORTED_KEYS, ends the search with null.
      String key = this.airIndex.driver;
      if (key == null || !AirIndexPresentation.SUPPORTED_KEYS.contains(key)) {
         key = null;
      }

      if (key != null) {
         List petals = this.petals;
         if (petals == null || !petals.isEmpty()) {
            // The key is returned only when some petal has that exact key and a non-null value; a
            // matching petal whose value is null does not count, so the method returns null.
            for (NightingalePetal petal : (List<NightingalePetal>)petals) {
               if (Equality.areEqual(petal.petalKey, key) && petal.value != null) {
                  return key;
               }
            }
         }
      }

      return null;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (this == other) {
         equal = true;
      } else {
         matched: {
            if (other instanceof TodayHeroSnapshot) {
               TodayHeroSnapshot snapshot = (TodayHeroSnapshot)other;
               // Every stored field takes part: object fields go through Equality.areEqual, while
               // the booleans and the statusTone enum compare with ==.
               if (Equality.areEqual(this.roomName, snapshot.roomName) && Equality.areEqual(this.statusText, snapshot.statusText) && Equality.areEqual(this.headline, snapshot.headline) && Equality.areEqual(this.copy, snapshot.copy) && Equality.areEqual(this.temperature, snapshot.temperature) && Equality.areEqual(this.humidity, snapshot.humidity) && Equality.areEqual(this.petals, snapshot.petals) && Equality.areEqual(this.airIndex, snapshot.airIndex) && Equality.areEqual(this.legacyScore, snapshot.legacyScore) && this.showsPairingCTA == snapshot.showsPairingCTA && Equality.areEqual(this.temperatureCelsius, snapshot.temperatureCelsius) && Equality.areEqual(this.humidityPercent, snapshot.humidityPercent) && this.statusTone == snapshot.statusTone && this.quietHoursActive == snapshot.quietHoursActive && this.isStale == snapshot.isStale && this.reducedMotion == snapshot.reducedMotion && Equality.areEqual(this.destination, snapshot.destination) && this.isStatusDegraded == snapshot.isStatusDegraded) {
                  break matched;
               }
            }

            equal = false;
            return equal;
         }

         equal = true;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Each step adds the next field to the running value and multiplies by 31; the HashBuilder
      // helpers take the running value, the multiplier and the field. roomName, statusText,
      // headline, copy, airIndex and statusTone are dereferenced directly and must be non-null,
      // while the nullable Doubles and destination add 0 when null.
      int result = this.roomName.hashCode() * 31;
      result = (this.statusText.hashCode() + result) * 31;
      result = (this.headline.hashCode() + result) * 31;
      // the constant false stands for isChartAnimationEnabled
      result = HashBuilder.mixBoolean(HashBuilder.mixList(HashBuilder.mixString(HashBuilder.mixString((this.copy.hashCode() + result) * 31, 31, this.temperature), 31, this.humidity), 31, this.petals), 31, false);
      result = (this.airIndex.hashCode() + result) * 31;
      Double legacyScore = this.legacyScore;
      result = HashBuilder.mixBoolean((result + (legacyScore == null ? 0 : legacyScore.hashCode())) * 31, 31, this.showsPairingCTA);
      Double temperatureCelsius = this.temperatureCelsius;
      result = (result + (temperatureCelsius == null ? 0 : temperatureCelsius.hashCode())) * 31;
      Double humidityPercent = this.humidityPercent;
      result = (result + (humidityPercent == null ? 0 : humidityPercent.hashCode())) * 31;
      result = HashBuilder.mixBoolean(HashBuilder.mixBoolean(HashBuilder.mixBoolean((this.statusTone.hashCode() + result) * 31, 31, this.quietHoursActive), 31, this.isStale), 31, this.reducedMotion);
      HeroDestination destination = this.destination;
      result = (result + (destination != null ? destination.hashCode() : 0)) * 31;
      // The last field is added without a final multiply by 31.
      return Boolean.hashCode(this.isStatusDegraded) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("TodayHeroSnapshot(roomName=");
      builder.append(this.roomName);
      builder.append(", statusText=");
      builder.append(this.statusText);
      builder.append(", headline=");
      builder.append(this.headline);
      builder.append(", copy=");
      builder.append(this.copy);
      builder.append(", temperature=");
      // appendFields receives temperature, the humidity label, humidity and the petals label in
      // output order, so the builder continues with the petals value.
      HashBuilder.appendFields(builder, this.temperature, ", humidity=", this.humidity, ", petals=");
      // The text includes the same fixed isChartAnimationEnabled=false that hashCode mixes in,
      // then lists every remaining field in declaration order.
      return builder.append(this.petals).append(", isChartAnimationEnabled=false, airIndex=").append(this.airIndex).append(", legacyScore=")
            .append(this.legacyScore).append(", showsPairingCTA=").append(this.showsPairingCTA).append(", temperatureCelsius=").append(this.temperatureCelsius)
            .append(", humidityPercent=").append(this.humidityPercent).append(", statusTone=").append(this.statusTone).append(", quietHoursActive=")
            .append(this.quietHoursActive).append(", isStale=").append(this.isStale).append(", reducedMotion=").append(this.reducedMotion).append(", destination=")
            .append(this.destination).append(", isStatusDegraded=").append(this.isStatusDegraded).append(")").toString();
   }
}
