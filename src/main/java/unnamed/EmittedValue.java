package unnamed;

/** A value a ProviderFactory provides (any tag but 0); no file calls a member of it. */
public interface EmittedValue {
}
