package unnamed;

/** What identifies a situation (a situation's id). */
public interface SituationKey {
}
