/*
 * Non-null string wrapper whose equality, hash and string form are those of the wrapped value.
 */
package unnamed;

public final class StringKey {
    public final String value;

    public StringKey(String value) {
        // A null value throws NullPointerException here.
        value.getClass();
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof StringKey) {
            String that = ((StringKey) other).value;
            return UiHelpers.safeEquals(this.value, that);
        } else return false;
    }

    @Override
    public final int hashCode() { return this.value.hashCode(); }

    @Override
    public final String toString() { return this.value; }
}
