package unnamed;

/** A set of configuration flags (DefaultFlags is the one with every flag at its default). */
public interface ConfigSpec {
}
