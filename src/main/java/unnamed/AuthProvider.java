package unnamed;

/**
 * A one-argument function: the callbacks and semantics blocks that the screens pass on as a ValueTransform.
 */
public interface AuthProvider extends ValueTransform {
}
