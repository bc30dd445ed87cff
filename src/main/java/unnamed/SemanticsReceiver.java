/*
 * Two description fields, plus a map for every other key. put and record both store into that map,
 * and a later value for the same key replaces the earlier one.
 */
package unnamed;

/** The semantics of a node that semantics blocks set: what accessibility reads of it. */
public final class SemanticsReceiver {
    public String contentDescription;
    public String stateDescription;
    /** The other properties set, by their keys. */
    public final java.util.Map<Object, Object> values = new java.util.HashMap<>();

    public void record(Object key, Object value) {
        values.put(key, value);
    }

    public void put(Object key, Object value) {
        record(key, value);
    }
}
