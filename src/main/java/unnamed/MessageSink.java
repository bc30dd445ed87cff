/*
 * MessageSource that can also accept a Resolver.
 */
package unnamed;

public interface MessageSink extends MessageSource {
    void accept(Resolver resolver);
}
