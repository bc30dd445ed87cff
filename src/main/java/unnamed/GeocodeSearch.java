/*
 * Event carrying a geocoding query string, compared by query with a null-safe check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GeocodeSearch extends Event {
   public final String query;

   public GeocodeSearch(String query) {
      super();
      this.query = query;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GeocodeSearch)) {
         return false;
      } else {
         GeocodeSearch search = (GeocodeSearch)other;
         if (!Intrinsics.areEqual(this.query, search.query)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Unlike equals, this calls hashCode on query directly, so equality accepts a null query but
      // hashing needs a non-null one.
      return this.query.hashCode();
   }

   @Override
   public final String toString() {
      return StringConcat.concat("GeocodeSearch(query=", this.query, ")");
   }
}
