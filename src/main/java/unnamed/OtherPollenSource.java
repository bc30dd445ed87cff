/*
 * Value type for a pollen source outside the known ones: equality and hash follow the name only,
 * so two instances with the same name match.
 */
package unnamed;

/** Pollen from a provider named otherwise. */
public final class OtherPollenSource implements PollenSource {
    public final String name;

    public OtherPollenSource(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OtherPollenSource && name.equals(((OtherPollenSource) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "OtherPollenSource(name=" + name + ")";
    }
}
