/*
 * Holds one shared IneffectiveKind instance for any place that expects an EvidenceKind.
 */
package unnamed;

/** The timeline kind Ineffective. */
public final class IneffectiveKind implements EvidenceKind {
    public static final IneffectiveKind INSTANCE = new IneffectiveKind();
}
