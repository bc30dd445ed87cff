package unnamed;

/** The service a ProviderFactory provides for tag 0; no file calls a member of it. */
public interface ProvidedService {
}
