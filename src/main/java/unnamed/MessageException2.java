/*
 * BleException subtype that carries only a message, passed straight to its superclass.
 */
package unnamed;

public final class MessageException2 extends BleException {
    public MessageException2(String message) {
        super(message);
    }
}
