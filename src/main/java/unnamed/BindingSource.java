package unnamed;

/**
 * A source of component bindings.
 */
public interface BindingSource {
}
