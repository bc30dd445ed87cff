package unnamed;

/** A mode named by a stable key. */
public interface KeyedMode {
    String key();
}
