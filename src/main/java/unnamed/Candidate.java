package unnamed;

/** A candidate match that a commercial installations refresh weighs for an installation. */
public interface Candidate {
}
