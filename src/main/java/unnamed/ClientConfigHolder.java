package unnamed;

/** The settings of the shared HTTP client (ParamSupplier 28 reads them before the client). */
public abstract class ClientConfigHolder {
    /**
     * One builder is created when the class loads and is shared by every reader.
     */
    public static final ClientBuilder config = new ClientBuilder();
}
