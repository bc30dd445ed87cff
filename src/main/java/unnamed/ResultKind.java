/*
 * Names the two ways a successful pairing can end: local-only or commercial.
 */
package unnamed;

/** How a pairing that succeeded ended (a Success's kind): set up locally only, or as a commercial installation. */
public enum ResultKind {
    LocalOnly,
    Commercial
}
