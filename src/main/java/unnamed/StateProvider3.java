/*
 * Declares one method that supplies a HistoryRequest when called.
 */
package unnamed;

public interface StateProvider3 {
   HistoryRequest provideState();
}
