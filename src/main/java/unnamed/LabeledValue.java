/*
 * Pairs a name with a value string; toString shows only the value, never the name.
 */
package unnamed;

public final class LabeledValue extends ValueEntry {

    public final String name;
    public final String value;

    public LabeledValue(String s, String value) {
        this.name = s;
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
