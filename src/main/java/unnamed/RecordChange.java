package unnamed;

/**
 * A change to the kept records (such as Resume).
 */
public interface RecordChange {
}
