package unnamed;

/**
 * The context in which a Resolver2 resolves its input.
 */
public interface ResolverContext {
}
