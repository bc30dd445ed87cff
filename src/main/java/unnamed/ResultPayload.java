package unnamed;

/** The payload of a verification result (VerifiedState's blob). */
public interface ResultPayload {
}
