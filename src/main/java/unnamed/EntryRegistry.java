/*
 * Keeps a mutable set of registered entries; callers lock on it before reading.
 */
package unnamed;

/**
 * The library versions registered while the app runs; readers lock on the set.
 */
public final class EntryRegistry {
    public final java.util.HashSet entries = new java.util.HashSet();
}
