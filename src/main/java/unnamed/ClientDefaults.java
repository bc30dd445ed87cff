/*
 * Builds shared defaults once, at class initialization: a client configuration with a 12-second
 * call timeout and both plain and SSL redirect following turned off, plus a JSON configuration.
 * execute runs the given request through Coroutines.runWithContext on the IO dispatcher.
 */
package unnamed;

public abstract class ClientDefaults {
    public static final ClientHolder DEFAULT_CONFIG;
    public static final JsonConfig DEFAULT_CLIENT;

    static {
        ClientBuilder builder = new ClientBuilder();
        builder.callTimeoutMillis = Util.secondsToMillis(12L);
        builder.followRedirects = false;
        builder.followSslRedirects = false;
        DEFAULT_CONFIG = new ClientHolder(builder);
        DEFAULT_CLIENT = GeometryUtils.createJsonConfig(new Comparator2(28));
    }

    public static Object execute(ExecuteRequest executeRequest) {
        CoroutineDispatcher2 coroutineDispatcher2 = DispatcherHolder.DEFAULT;
        return Coroutines.runWithContext(IoDispatcher.instance, new ExecutionBlock(2, null, 1), executeRequest);
    }
}
