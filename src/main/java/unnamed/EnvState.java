/*
 * Identifies an environment state by the key returned from getKey.
 */
package unnamed;

/** An episode's environment state (detected ... stable recovery), named by its wire key; ProviderRegistry lists the known ones. */
public interface EnvState {
    String getKey();
}
