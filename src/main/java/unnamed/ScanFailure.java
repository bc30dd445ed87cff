/*
 * An unchecked exception that carries only the message it is given.
 */
package unnamed;

/** A BLE scan that the platform stopped with an error code. */
public final class ScanFailure extends IllegalStateException {
    public ScanFailure(String message) {
        super(message);
    }
}
