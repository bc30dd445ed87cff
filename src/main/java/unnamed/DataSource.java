/*
 * Declares suspending load, query request and suggestion submit operations, plus synchronous
 * access to the current MobileOutdoorGeo and a clear call.
 */
package unnamed;

public interface DataSource {
   Object load(SuspendContinuation continuation);

   MobileOutdoorGeo current();

   Object request(String query, SuspendContinuation continuation);

   Object submit(LocationSuggestion suggestion, SuspendContinuation continuation);

   void clear();
}
