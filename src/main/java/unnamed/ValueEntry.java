package unnamed;

/**
 * An entry that shows as its value.
 */
public abstract class ValueEntry {
}
