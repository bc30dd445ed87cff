/*
 * Gives the string that a pairing target starts from.
 */
package unnamed;

/** What pairing starts from: a sensor's pairing code or a claim token. */
public interface PairingTarget {
    String value();
}
