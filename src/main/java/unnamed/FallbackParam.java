package unnamed;

/** The value ParamSupplier gives for an id outside 0 to 28. */
public final class FallbackParam {
}
