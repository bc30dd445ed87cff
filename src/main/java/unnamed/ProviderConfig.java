package unnamed;

/** The options a provider key was made with. */
public interface ProviderConfig {
}
