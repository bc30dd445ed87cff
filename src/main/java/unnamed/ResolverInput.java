package unnamed;

/**
 * The input a Resolver2 resolves.
 */
public interface ResolverInput {
}
