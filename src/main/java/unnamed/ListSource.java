/*
 * Only reads are declared; nothing here adds, removes or replaces elements.
 */
package unnamed;

/** A list that a SubListView reads through: its size and its elements by index. */
public interface ListSource {
    int size();

    Object get(int index);
}
