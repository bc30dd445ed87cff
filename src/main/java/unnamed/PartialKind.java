/*
 * The single shared instance of the Partial timeline kind.
 */
package unnamed;

/** The timeline kind Partial. */
public final class PartialKind implements EvidenceKind {
    public static final PartialKind INSTANCE = new PartialKind();
}
