/*
 * Each status kind reports its display text through this single method.
 */
package unnamed;

/** A pollutant's state in an episode (ImprovingStatus, Unresolved, ResolvedStatus, UnknownStatus, or OtherStatus's own text), named by its label. */
public interface PollutantStatus {
    String label();
}
