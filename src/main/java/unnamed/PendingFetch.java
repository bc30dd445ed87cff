/*
 * Mutable holder for a fetch request, its deadline and a cancelled flag.
 */
package unnamed;

public final class PendingFetch extends ResultsKt {
   public long deadline;
   public FetchRequest request;
   public boolean cancelled;
}
