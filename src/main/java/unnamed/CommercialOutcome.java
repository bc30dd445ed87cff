package unnamed;

/** A commercial setup's record, the part of a device setup's outcome (SetupOutcome) that a commercial installation adds. */
public interface CommercialOutcome {
}
