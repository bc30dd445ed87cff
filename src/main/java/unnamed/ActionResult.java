package unnamed;

/** What recovering a pending commercial installation decides (StatusResolver.resolve): ready, pending, nothing, unknown, or kept for diagnosis; the repository's PendingDecision. */
public interface ActionResult extends PendingDecision {
}
