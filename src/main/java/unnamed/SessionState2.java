/*
 * Three session states named Room, Unavailable and SignedOut.
 */
package unnamed;

public enum SessionState2 {
  Room, Unavailable, SignedOut
}
