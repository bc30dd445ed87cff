package unnamed;

/**
 * Base of the transports.
 */
public abstract class BaseTransport {
}
