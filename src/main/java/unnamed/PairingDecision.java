package unnamed;

/**
 * A pairing decision (such as Refused2).
 */
public interface PairingDecision {
}
