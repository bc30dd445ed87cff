package unnamed;

/**
 * Holds the default context spec shared by callers.
 */
public abstract class Defaults6 {

    public static final ContextSpec defaultSpec;

    static {
        CoroutineDispatcher2 defaultDispatcher = Dispatchers.DEFAULT;
        defaultSpec = DefaultContextSpec.INSTANCE;
    }
}
