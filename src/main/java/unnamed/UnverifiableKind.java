/*
 * A stateless EvidenceKind marker with a shared INSTANCE constant and no fields to compare.
 */
package unnamed;

/** The timeline kind Unverifiable. */
public final class UnverifiableKind implements EvidenceKind {
    public static final UnverifiableKind INSTANCE = new UnverifiableKind();
}
