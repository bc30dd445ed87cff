/*
 * Single-constant enum whose only value is Pairing.
 */
package unnamed;

public enum PairingType {
    Pairing
}
