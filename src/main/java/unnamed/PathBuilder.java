/*
 * Wraps a public, presized ArrayList of strings that callers append to and read directly; the
 * capacity only sizes the initial buffer.
 */
package unnamed;

import java.util.ArrayList;

/** Collects header names and values, one after another, to build Headers from. */
public final class PathBuilder {
    public final ArrayList<String> items;

    public PathBuilder(int capacity) {
        this.items = new ArrayList<>(capacity);
    }
}
