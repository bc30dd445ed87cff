package unnamed;

public final class ConnectionPools {

	/**
	 * Shared state held in volatile fields, so writes are visible across threads, but updating two
	 * fields together is not atomic.
	 */
	public static volatile PoolConfig sharedConfig = null;

	public static volatile String currentId = null;

	public static volatile TileRepository sharedSession = null;

	public static final ConnectionPools INSTANCE = new ConnectionPools();

	public static final Logger2 limiter = new Logger2(20);

}
