package unnamed;

/**
 * An authority check's outcome (such as AuthorityFailed).
 */
public interface AuthorityOutcome {
}
