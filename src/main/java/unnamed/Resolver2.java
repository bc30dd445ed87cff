package unnamed;

/**
 * Single-method contract that produces a value from an input and context.
 */
public interface Resolver2 {
    Object apply(ResolverInput input, ResolverContext context);
}
