/*
 * Each outcome exposes the item it presents through one getter.
 */
package unnamed;

/** How an episode event's load came out for the screen (UnavailableResult, OfflineState ...): the item it presents. */
public interface PresentationOutcome {
    PresentedItem getPresented();
}
