package unnamed;

/** A typed id of the app. */
public interface Identifier {
}
