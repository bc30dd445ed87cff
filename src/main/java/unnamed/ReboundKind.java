/*
 * A stateless EvidenceKind, shared through the INSTANCE field.
 */
package unnamed;

/** The timeline kind Rebound. */
public final class ReboundKind implements EvidenceKind {
    public static final ReboundKind INSTANCE = new ReboundKind();
}
