package unnamed;

public final class ConnectionPools {

	/**
	 * Shared state held in volatile fields, so writes are visible across threads, but updating two
	 * fields together is not atomic.
	 */
	public static volatile Config2 sharedConfig = null;

	public static volatile String currentId = null;

	public static volatile TileRepository sharedSession = null;

	public static final ConnectionPools INSTANCE = new ConnectionPools();

	public static final Logger2 limiter = new Logger2(20);

	/** Makes the weather tiles' repository the shared one that later tile requests use. */
	public final synchronized void bind(TileRepository repository) {
		sharedSession = repository;
	}

}
