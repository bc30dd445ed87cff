package unnamed;

/** The rules a commercial installations refresh applies to an installation. */
public interface RuleSet {
}
