/*
 * A stateless EvidenceKind shared through its single INSTANCE field.
 */
package unnamed;

/** The timeline kind StableRecovery. */
public final class StableRecoveryKind implements EvidenceKind {
    public static final StableRecoveryKind INSTANCE = new StableRecoveryKind();
}
