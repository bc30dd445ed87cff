/*
 * Creates the single client when the class is first initialized, from ClientConfigHolder.config.
 */
package unnamed;

/** The shared HTTP client, built from ClientConfigHolder's settings; its calls share one connection pool. */
public abstract class CacheHolder {
    public static final ClientHolder ktorClient = new ClientHolder(ClientConfigHolder.config);
}
