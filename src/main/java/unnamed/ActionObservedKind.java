/*
 * Callers share INSTANCE as the ActionObserved timeline kind.
 */
package unnamed;

/** The timeline kind ActionObserved. */
public final class ActionObservedKind implements EvidenceKind {
    public static final ActionObservedKind INSTANCE = new ActionObservedKind();
}
