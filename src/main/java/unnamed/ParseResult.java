package unnamed;

/** The outcome of parsing a registration: one of its failure kinds. */
public interface ParseResult {
}
