/*
 * A single stateless instance is shared through INSTANCE.
 */
package unnamed;

/** The timeline kind Active. */
public final class ActiveKind implements EvidenceKind {
    public static final ActiveKind INSTANCE = new ActiveKind();
}
