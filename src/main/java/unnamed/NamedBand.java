/*
 * An alert tier identified only by its name: two bands with equal names are equal and hash alike.
 */
package unnamed;

/** A named alert tier, one of NotificationLevels.levels. */
public final class NamedBand extends AlertBand {
    public final String name;

    public NamedBand(String name) {
        // Rejects a null name with a NullPointerException.
        name.getClass();
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof NamedBand && ((NamedBand) other).name.equals(name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return "NamedBand(name=" + name + ")";
    }
}
