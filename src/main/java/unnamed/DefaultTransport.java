/*
 * Concrete AbstractTransport that adds nothing; all behaviour comes from the superclass.
 */
package unnamed;

public final class DefaultTransport extends AbstractTransport {
}
