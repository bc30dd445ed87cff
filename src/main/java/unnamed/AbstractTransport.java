/*
 * Empty abstract subclass that adds no members to BaseTransport.
 */
package unnamed;

public abstract class AbstractTransport extends BaseTransport {
}
