/*
 * Holds two mutable flags, both false until set.
 */
package unnamed;

/**
 * A node's semantics configuration: whether it merges its descendants' semantics, and whether
 * it clears them (its own properties replace theirs).
 */
public class Settings2 {
    public boolean mergingEnabled;
    public boolean clearingSemantics;
}
