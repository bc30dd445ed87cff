/*
 * Stateless marker whose shared value is INSTANCE.
 */
package unnamed;

/** The timeline kind Improving. */
public final class ImprovingKind implements EvidenceKind {
    public static final ImprovingKind INSTANCE = new ImprovingKind();
}
