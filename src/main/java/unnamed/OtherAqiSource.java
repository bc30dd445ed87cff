/*
 * Value type for an AQI source outside the known ones: two instances are equal exactly when their
 * names are equal, and the hash follows the name.
 */
package unnamed;

/** The AQI from a provider named otherwise. */
public final class OtherAqiSource implements AqiSource {
    public final String name;

    public OtherAqiSource(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // name must not be null, since equals and hashCode call methods on it.
        return other instanceof OtherAqiSource && name.equals(((OtherAqiSource) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "OtherAqiSource(name=" + name + ")";
    }
}
