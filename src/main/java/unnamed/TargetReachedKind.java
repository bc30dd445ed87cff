/*
 * One shared EvidenceKind instance with no state or behaviour of its own.
 */
package unnamed;

/** The timeline kind TargetReached. */
public final class TargetReachedKind implements EvidenceKind {
    public static final TargetReachedKind INSTANCE = new TargetReachedKind();
}
