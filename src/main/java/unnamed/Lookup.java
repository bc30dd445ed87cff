package unnamed;

/** A lookup a commercial installations refresh consults for an installation. */
public interface Lookup {
}
