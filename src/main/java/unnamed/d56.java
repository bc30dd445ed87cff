package unnamed;

/** The names that a JSON reader selects among when reading an object's keys: a key's index is its place in names. */
public final class d56 {
    public final String[] names;

    public d56(String[] names) {
        this.names = names;
    }

    public static d56 u(String... names) {
        return new d56(names.clone());
    }
}
