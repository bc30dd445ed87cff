/*
 * Names an alignment line but keeps Object's identity equality, so two keys with one name stay
 * distinct.
 */
package unnamed;

/** An alignment line (such as a text's first baseline), known by its identity. */
public final class AlignmentKey {
    public final String name;

    public AlignmentKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AlignmentKey(" + name + ")";
    }
}
